/*
 * Describes one line of a form: its configuration fields, plus a value held in contentData whose
 * display text is kept in content. Any direct write to contentData, for example from data binding,
 * fires the inner callback, which rebuilds content and sends dataIndex under the
 * "LAZY_BUT_CHANGED" token through Messenger. setContentData rebuilds content the same way but
 * sends the message only when afflict is true.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

import com.kelin.mvvmlight.messenger.Messenger;
import com.calranex.columba.base.Constants;
import com.calranex.columba.util.Utils;
import com.calranex.columba.util.view.niceSpinner.PmBin;

import java.util.Date;
import java.util.List;

public class FormLine implements Observable {

    public String afterSel;

    public String onClick;
    public String spinnerType;
    public String listenerName;
    public boolean listenPmList;

    public String sourceIndex;
    //可改变的下拉列表内容
    public ObservableField<List<PmBin>> pmListO;

    public String dataLoader;


    public boolean forceShow;

    public String content;
    public Integer contentInt;
    public Double contentDouble;
    public final transient ObservableField<Object> contentData = new ObservableField<>();

    public int inputType;
    public int maxInput;

    public String dataIndex;

    public String formula;

    public List<SubForm> subs;

    public List<Extend> extend;
    public class Extend {
        public List<FormLine> child;
        public String extendID;
    }

    public String title;

    public FileConfig fileConfig;
    public class FileConfig {
        public String dataIndex_url;
        public String dataIndex_fileName;
        public String dataIndex_date;
        public String dataIndex_uuid;
        public String dataIndex_pathUrl;
        public String dataIndex_dataID;

        //谁操作上传的
        public String uploader;
        //a url part
        public String urlHeader;
    }

    public Integer dateFormatType;
    public String dateFormat;
    public Integer dateOffSet;


    /**
     * Registering here means a write to contentData from outside setContentData still refreshes
     * content.
     */
    public FormLine(){
        contentData.addOnPropertyChangedCallback(callback);
    }
    private transient PropertyChangeRegistry registry = new PropertyChangeRegistry();
    // derives the text content from the raw value according to the input type
    private void changeData(Object obj) {
        switch (inputType) {
            // date input types
            case 3:
            case 14:
                // A non-null, nonzero dateFormatType replaces dateFormat with its mapped pattern;
                // otherwise the existing dateFormat is used.
                if(dateFormatType != null && (dateFormatType != 0))
                    dateFormat = Constants.DateFormats.TYPE_MAP.get(dateFormatType);
                if (obj instanceof Date) {
                    Date tmpPubTime = (Date) obj;
                    content = Utils.dateToString(tmpPubTime, dateFormat);
                } else if(obj instanceof String){
                    // A date string is parsed and then formatted again with the same pattern, so
                    // the stored text always follows dateFormat.
                    Date tmpPubTime = Utils.stringToDate((String) obj, dateFormat);
                    content = Utils.dateToString(tmpPubTime, dateFormat);
                } else {
                    // Any other value, including null, becomes String.valueOf, so null yields the
                    // text "null".
                    content = String.valueOf(obj);
                }
                break;
            case 7:
                // A null or empty value leaves content as it was.
                if(obj != null && !TextUtils.isEmpty(String.valueOf(obj))){
                    // Parsing as an integer normalizes the text, e.g. "007" becomes "7"; text that
                    // is not an integer throws NumberFormatException.
                    content = String.valueOf(Integer.valueOf(String.valueOf(obj)));
                }
                break;
            case 8:
                if(obj != null && !TextUtils.isEmpty(String.valueOf(obj))){
                    // Parsing as a double changes the text, e.g. "5" becomes "5.0".
                    content = String.valueOf(Double.valueOf(String.valueOf(obj)));
                }
                break;
            default:
                content =String.valueOf(obj);

                break;
        }
    }

    public void setContentData(Object obj) {
        // Defaults afflict to false, so this overload sends no message.
        setContentData(obj, false);
    }
    // the change callback is detached while setting so that the message is only sent when requested
    public void setContentData(Object obj, boolean afflict) {
        // Without detaching, set would fire the callback, which always sends the message.
        contentData.removeOnPropertyChangedCallback(callback);
        contentData.set(obj);
        changeData(obj);
        if(afflict) Messenger.getDefault().send(dataIndex, "LAZY_BUT_CHANGED");
        contentData.addOnPropertyChangedCallback(callback);
    }

    private transient OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only runs for changes made outside setContentData.
            changeData(contentData.get());
            Messenger.getDefault().send(dataIndex, "LAZY_BUT_CHANGED");
        }
    };

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
