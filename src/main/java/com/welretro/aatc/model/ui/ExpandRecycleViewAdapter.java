/*
 * RecyclerView adapter showing text tags whose list can be swapped between a collapsed, an
 * expanded and a plain form. Each of setHideList, setOpenList and setRealList replaces the list
 * and sets the isHide and isOpen flags for that form. When a callback is set, tapping the last tag
 * calls hide in the expanded form or open in the collapsed form.
 */
package com.welretro.aatc.model.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welretro.resources.R;

import java.util.List;

public class ExpandRecycleViewAdapter extends RecyclerView.Adapter<ExpandRecycleViewAdapter.ExpandRecycleViewHolder> {

    private Context context;
    private List<String> list;

    public ExpandRecycleViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ExpandRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_expand_recycleview_item, parent, false);
        return new ExpandRecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExpandRecycleViewHolder holder, int position) {
        holder.tag.setText(list.get(position));
        // Without a callback no click listener is attached, so tags do nothing on tap.
        if (hideOrShowCallBack != null) {
            holder.tag.setOnClickListener(view -> {
                // Only the last tag toggles; in the plain form both flags are false, so tapping it
                // does nothing.
                if (position == list.size() - 1) {
                    if (isOpen) {
                        hideOrShowCallBack.hide();//隐藏
                    } else if (isHide) {
                        hideOrShowCallBack.open();//展开
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Before any setter runs the list is null, giving zero rows, so onBindViewHolder never
        // reads a null list.
        return list == null ? 0 : list.size();
    }

    private boolean isHide;
    private boolean isOpen;

    public void setHideList(List<String> newList) {
        list = newList;
        notifyDataSetChanged();
        isHide = true;
        isOpen = false;
    }

    //展开
    public void setOpenList(List<String> openList) {
        list = openList;
        isOpen = true;
        isHide = false;
        notifyDataSetChanged();
    }

    /**
     * Both flags false, so the last tag no longer toggles.
     */
    public void setRealList(List<String> realList) {
        list = realList;
        notifyDataSetChanged();
        isHide = false;
        isOpen = false;
    }

    class ExpandRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView tag;

        public ExpandRecycleViewHolder(View itemView) {
            super(itemView);
            tag = (TextView) itemView;
        }
    }


    /**
     * The setters store the reference they receive, so clearing here also empties the caller's
     * list object.
     */
    public void clearData() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }


    private HideOrShowCallBack hideOrShowCallBack;

    public void setHideOrShowCallBack(HideOrShowCallBack hideOrShowCallBack) {
        this.hideOrShowCallBack = hideOrShowCallBack;
    }

    public interface HideOrShowCallBack {
        void hide();

        void open();
    }

}
