/*
 * List view model for a sub form page. It loads the lines of the form named formName plus "_new"
 * and builds a header row from their titles, kept in itemViewModels_header apart from the item
 * list. The add action opens a PopupForm for that same form name.
 */
package com.calranex.columba.util.view.lazyform;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.calranex.columba.R;
import com.calranex.columba.base.BaseActivity;
import com.calranex.columba.base.ListVM;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Action1;

public class SubFormListVM extends ListVM {

    public final ObservableList<SubFormItemVM> itemViewModels_header = new ObservableArrayList<>();

    private SubForm subForm;

    public SubFormListVM(BaseActivity mContext, SubForm subForm) {
        super(mContext, R.layout.view_lazy_form_item_sub_item);
        this.subForm = subForm;
        if (subForm != null) {
            // header row: titles of all lines except type 9
            LazyForm.loadLines(mContext, subForm.formName + "_new", lines -> {
                List<String> paraNames = new LinkedList<>();
                for (FormLine line : lines) {
                    // Lines of type 9 get no header column; e.g. types 1, 9, 4 with titles A, B, C
                    // give the header A, C.
                    if (line.inputType != 9) {
                        paraNames.add(line.title);
                    }
                }
                SubFormItemVM headVM = new SubFormItemVM(mContext, true);
                headVM.setStrings(paraNames);
                // Each callback run appends another header row, since the list is not cleared
                // first.
                itemViewModels_header.add(headVM);
            });
        }
    }

    public final Action1<View> add = view -> {
        PopupForm popupForm = new PopupForm();
        // Same name as the header load, so the popup shows the form whose titles make up the
        // header.
        popupForm.setFormName( subForm.formName + "_new");
        popupForm.show(mContext);
    };

    public final Action1<View> del = view -> {

    };
}
