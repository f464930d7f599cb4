/*
 * Keeps fragments in insertion order, each with a Boolean flag in a LinkedHashMap that addFrag
 * sets to false; callers read the list or map directly.
 */
package com.calranex.columba.model;

import com.calranex.columba.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FragmentStatus {
    public List<BaseFragment> fragments = new LinkedList<>();
    public Map<BaseFragment,Boolean> statusMap = new LinkedHashMap<>();

    /**
     * A fragment added twice appears twice in the list but has only one map entry, which is reset
     * to false.
     */
    public void addFrag(BaseFragment fragment) {
        fragments.add(fragment);
        statusMap.put(fragment,false);
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }
}
