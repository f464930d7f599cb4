package com.calranex.columba.util.view.niceSpinner;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that shows the chosen PmBin's name as its text and opens a drop-down list of names on
 * tap. Before data is attached its text may hold a pmid; attachPmData then selects the matching
 * item (or, unless the spinner is optional, the first one) and reports the data set.
 */
public class NiceSpinner extends AppCompatTextView {

    public interface OnDataAttachedListener {
        void onDataAttached(List<PmBin> dataset);
    }

    private List<PmBin> dataset = new ArrayList<>();
    private int selectedIndex = -1;
    private boolean optional;
    private OnDataAttachedListener onDataAttachedListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(v -> {
            if (isEnabled() && !dataset.isEmpty()) {
                showDropDown();
            }
        });
    }

    private void showDropDown() {
        List<String> names = new ArrayList<>();
        for (PmBin pmBin : dataset) {
            names.add(pmBin.getPmname());
        }
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popupWindow.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(parent, view, position, id);
            }
        });
        popupWindow.show();
    }

    /**
     * Replaces the choices. The item whose pmid equals the current pmid becomes selected, then the
     * listener gets the data set (it tells a held pmid from none by getPmID); if neither selected
     * an item, the first one is, unless the spinner is optional.
     */
    public void attachPmData(List<PmBin> data) {
        String current = getPmID();
        dataset = data == null ? new ArrayList<PmBin>() : data;
        selectedIndex = -1;
        int match = -1;
        if (current != null && current.length() > 0) {
            for (int i = 0; i < dataset.size(); i++) {
                if (current.equals(dataset.get(i).getPmid())) {
                    match = i;
                    break;
                }
            }
        }
        if (match >= 0) {
            setSelectedIndex(match);
        }
        if (onDataAttachedListener != null) {
            onDataAttachedListener.onDataAttached(dataset);
        }
        if (selectedIndex < 0 && !optional && !dataset.isEmpty()) {
            setSelectedIndex(0);
        }
    }

    public List<PmBin> getDataset() {
        return dataset;
    }

    /** Selects the item and shows its name. An index outside the data set clears the selection. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < dataset.size()) {
            selectedIndex = index;
            setText(dataset.get(index).getPmname());
        } else {
            if (selectedIndex >= 0) {
                setText("");
            }
            selectedIndex = -1;
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The selected item's pmid; with no selection, the text (which then holds a pmid, if any). */
    public String getPmID() {
        if (selectedIndex >= 0 && selectedIndex < dataset.size()) {
            return dataset.get(selectedIndex).getPmid();
        }
        CharSequence text = getText();
        return text == null ? null : text.toString();
    }

    /** An optional spinner starts with no selection. */
    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setOnDataAttachedListener(OnDataAttachedListener onDataAttachedListener) {
        this.onDataAttachedListener = onDataAttachedListener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
