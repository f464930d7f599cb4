/*
 * Maps layouts to data-binding objects in two steps: getLayoutId turns a tag string of the form
 * "layout/<name>_0" into the matching R.layout constant, and getDataBinder turns such a constant
 * plus an inflated root View into a binding object by calling that binding class's static bind
 * method with the DataBindingComponent. Both switches cover the same 69 layouts, so a tag that
 * getLayoutId resolves can be passed on to getDataBinder. Tags and ids outside these sets give 0
 * from getLayoutId and null from getDataBinder. convertBrIdToString is a separate lookup from a
 * small integer id into a fixed name table held in a nested class. The class keeps no instance
 * state, so its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.calranex.columba.databinding.ActivityFlowBinding;
import com.calranex.columba.databinding.ActivityFlowSolveBinding;
import com.calranex.columba.databinding.ActivityFormBinding;
import com.calranex.columba.databinding.ActivityFullScreenImgBinding;
import com.calranex.columba.databinding.ActivityListBinding;
import com.calranex.columba.databinding.ActivityReviewBinding;
import com.calranex.columba.databinding.ActivitySingleFragmentBinding;
import com.calranex.columba.databinding.ActivitySingleWebViewBinding;
import com.calranex.columba.databinding.DialogVerifyCodeBinding;
import com.calranex.columba.databinding.FragmentListBinding;
import com.calranex.columba.databinding.FragmentListPullRefreshAdapterBinding;
import com.calranex.columba.databinding.FragmentListPullRefreshBinding;
import com.calranex.columba.databinding.ItemReviewBinding;
import com.calranex.columba.databinding.ItemSimpleSingleLineBinding;
import com.calranex.columba.databinding.SingleListBinding;
import com.calranex.columba.databinding.SingleListFullBinding;
import com.calranex.columba.databinding.ViewAllMenuBinding;
import com.calranex.columba.databinding.ViewAllMenuItemBinding;
import com.calranex.columba.databinding.ViewAnnouncementBinding;
import com.calranex.columba.databinding.ViewAnnouncementItemBinding;
import com.calranex.columba.databinding.ViewBottomButtonsBinding;
import com.calranex.columba.databinding.ViewBottomButtonsBtnBinding;
import com.calranex.columba.databinding.ViewEzFillPopUpBinding;
import com.calranex.columba.databinding.ViewLazyFormBinding;
import com.calranex.columba.databinding.ViewLazyFormItemAttachUploadBinding;
import com.calranex.columba.databinding.ViewLazyFormItemAttachViewBinding;
import com.calranex.columba.databinding.ViewLazyFormItemAttachViewItemBinding;
import com.calranex.columba.databinding.ViewLazyFormItemBigTextBinding;
import com.calranex.columba.databinding.ViewLazyFormItemBigTextEditBinding;
import com.calranex.columba.databinding.ViewLazyFormItemBinding;
import com.calranex.columba.databinding.ViewLazyFormItemRatingStarBinding;
import com.calranex.columba.databinding.ViewLazyFormItemSpinnerWithChildBinding;
import com.calranex.columba.databinding.ViewLazyFormItemSubBinding;
import com.calranex.columba.databinding.ViewLazyFormItemSubItemBinding;
import com.calranex.columba.databinding.ViewLazyFormItemSubItemItemBinding;
import com.calranex.columba.databinding.ViewLazyFormItemSubPageBinding;
import com.calranex.columba.databinding.ViewLazyFormItemTitleBinding;
import com.calranex.columba.databinding.ViewLazyFormModDatePickerBinding;
import com.calranex.columba.databinding.ViewLazyFormModMultiChooserBinding;
import com.calranex.columba.databinding.ViewLazyFormModNumEditFloatBinding;
import com.calranex.columba.databinding.ViewLazyFormModNumEditIntBinding;
import com.calranex.columba.databinding.ViewLazyFormModRadioBoxBinding;
import com.calranex.columba.databinding.ViewLazyFormModSearchChooserBinding;
import com.calranex.columba.databinding.ViewLazyFormModSpinnerBinding;
import com.calranex.columba.databinding.ViewLazyFormModSpinnerDisableBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextDisableBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextEditBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextEditNumDecimalBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextEditNumIntBinding;
import com.calranex.columba.databinding.ViewLazyFormModTextEditPasswordBinding;
import com.calranex.columba.databinding.ViewLazyFormPopUpFormBinding;
import com.calranex.columba.databinding.ViewLazyPhotopickerBinding;
import com.calranex.columba.databinding.ViewLazyPhotopickerItemBinding;
import com.calranex.columba.databinding.ViewLineMenuBinding;
import com.calranex.columba.databinding.ViewLineMenuModAvatarBinding;
import com.calranex.columba.databinding.ViewMenuGroupBinding;
import com.calranex.columba.databinding.ViewMenuGroupItemBinding;
import com.calranex.columba.databinding.ViewMenuGroupItemSquareBinding;
import com.calranex.columba.databinding.ViewMultiChooseBinding;
import com.calranex.columba.databinding.ViewMultiChooseItemBinding;
import com.calranex.columba.databinding.ViewPSearchBinding;
import com.calranex.columba.databinding.ViewPSearchItemBinding;
import com.calranex.columba.databinding.ViewPSearchModDatePickerBinding;
import com.calranex.columba.databinding.ViewPSearchModDateRangeBinding;
import com.calranex.columba.databinding.ViewPSearchModSelectBinding;
import com.calranex.columba.databinding.ViewPSearchModSpinnerBinding;
import com.calranex.columba.databinding.ViewPSearchModTextEditBinding;
import com.calranex.columba.databinding.ViewSearchListDialogBinding;
import com.welretro.resources.R;

/**
 * Dispatch table between layout tags, R.layout constants and binding classes. The
 * layout-to-binding pairs live only in the two switch statements, so adding a layout means adding
 * an import, a case in getDataBinder and a hash case in getLayoutId; otherwise the new layout
 * resolves to 0 or null.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * No fields are set here, and every method reads only its arguments and static data, so one
   * instance serves as well as many.
   */
  public DataBinderMapper() {
  }
  /**
   * Selects the binding class by layoutId and returns whatever its static bind(view,
   * bindingComponent) returns. The view should be the root of a tree inflated from that same
   * layout, because the switch relies on layoutId alone and never inspects view. The
   * bindingComponent is passed through unchanged.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java case labels must be compile-time constants, so this switch needs the R.layout values to
    // be constant. Two layouts sharing a value would fail to compile as duplicate labels.
    switch(layoutId) {
      // Example: getDataBinder(c, root, R.layout.activity_flow) jumps straight here and returns
      // ActivityFlowBinding.bind(root, c). Each case has its own braces and ends in a return, so
      // no case falls through to the next.
      case R.layout.activity_flow: {
        return ActivityFlowBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_flow_solve: {
        return ActivityFlowSolveBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_form: {
        return ActivityFormBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_full_screen_img: {
        return ActivityFullScreenImgBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_list: {
        return ActivityListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_review: {
        return ActivityReviewBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_single_fragment: {
        return ActivitySingleFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_single_web_view: {
        return ActivitySingleWebViewBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_verify_code: {
        return DialogVerifyCodeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_list: {
        return FragmentListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_list_pull_refresh: {
        return FragmentListPullRefreshBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_list_pull_refresh_adapter: {
        return FragmentListPullRefreshAdapterBinding.bind(view, bindingComponent);
      }
      // Item layouts such as item_review are bound the same way as whole screens; the mapper makes
      // no distinction between a list row and an activity root.
      case R.layout.item_review: {
        return ItemReviewBinding.bind(view, bindingComponent);
      }
      case R.layout.item_simple_single_line: {
        return ItemSimpleSingleLineBinding.bind(view, bindingComponent);
      }
      case R.layout.single_list: {
        return SingleListBinding.bind(view, bindingComponent);
      }
      case R.layout.single_list_full: {
        return SingleListFullBinding.bind(view, bindingComponent);
      }
      case R.layout.view_all_menu: {
        return ViewAllMenuBinding.bind(view, bindingComponent);
      }
      case R.layout.view_all_menu_item: {
        return ViewAllMenuItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_announcement: {
        return ViewAnnouncementBinding.bind(view, bindingComponent);
      }
      case R.layout.view_announcement_item: {
        return ViewAnnouncementItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_bottom_buttons: {
        return ViewBottomButtonsBinding.bind(view, bindingComponent);
      }
      case R.layout.view_bottom_buttons_btn: {
        return ViewBottomButtonsBtnBinding.bind(view, bindingComponent);
      }
      case R.layout.view_ez_fill_pop_up: {
        return ViewEzFillPopUpBinding.bind(view, bindingComponent);
      }
      // Every case follows one naming rule: the snake-case layout name becomes the camel-case
      // binding class name with Binding appended, as view_lazy_form becomes ViewLazyFormBinding.
      // Keeping to this rule makes a missing or mismatched case easy to spot.
      case R.layout.view_lazy_form: {
        return ViewLazyFormBinding.bind(view, bindingComponent);
      }
      // view_lazy_form_item and the longer names that start with it, such as
      // view_lazy_form_item_sub and view_lazy_form_item_sub_item, are separate constants with
      // separate cases. Matching is by exact value, never by prefix.
      case R.layout.view_lazy_form_item: {
        return ViewLazyFormItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_attach_upload: {
        return ViewLazyFormItemAttachUploadBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_attach_view: {
        return ViewLazyFormItemAttachViewBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_attach_view_item: {
        return ViewLazyFormItemAttachViewItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_big_text: {
        return ViewLazyFormItemBigTextBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_big_text_edit: {
        return ViewLazyFormItemBigTextEditBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_rating_star: {
        return ViewLazyFormItemRatingStarBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_spinner_with_child: {
        return ViewLazyFormItemSpinnerWithChildBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_sub: {
        return ViewLazyFormItemSubBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_sub_item: {
        return ViewLazyFormItemSubItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_sub_item_item: {
        return ViewLazyFormItemSubItemItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_sub_page: {
        return ViewLazyFormItemSubPageBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_item_title: {
        return ViewLazyFormItemTitleBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_date_picker: {
        return ViewLazyFormModDatePickerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_multi_chooser: {
        return ViewLazyFormModMultiChooserBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_num_edit_float: {
        return ViewLazyFormModNumEditFloatBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_num_edit_int: {
        return ViewLazyFormModNumEditIntBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_radio_box: {
        return ViewLazyFormModRadioBoxBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_search_chooser: {
        return ViewLazyFormModSearchChooserBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_spinner: {
        return ViewLazyFormModSpinnerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_spinner_disable: {
        return ViewLazyFormModSpinnerDisableBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text: {
        return ViewLazyFormModTextBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text_disable: {
        return ViewLazyFormModTextDisableBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text_edit: {
        return ViewLazyFormModTextEditBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text_edit_num_decimal: {
        return ViewLazyFormModTextEditNumDecimalBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text_edit_num_int: {
        return ViewLazyFormModTextEditNumIntBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_mod_text_edit_password: {
        return ViewLazyFormModTextEditPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_form_pop_up_form: {
        return ViewLazyFormPopUpFormBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_photopicker: {
        return ViewLazyPhotopickerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_lazy_photopicker_item: {
        return ViewLazyPhotopickerItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_line_menu: {
        return ViewLineMenuBinding.bind(view, bindingComponent);
      }
      case R.layout.view_line_menu_mod_avatar: {
        return ViewLineMenuModAvatarBinding.bind(view, bindingComponent);
      }
      case R.layout.view_menu_group: {
        return ViewMenuGroupBinding.bind(view, bindingComponent);
      }
      case R.layout.view_menu_group_item: {
        return ViewMenuGroupItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_menu_group_item_square: {
        return ViewMenuGroupItemSquareBinding.bind(view, bindingComponent);
      }
      case R.layout.view_multi_choose: {
        return ViewMultiChooseBinding.bind(view, bindingComponent);
      }
      case R.layout.view_multi_choose_item: {
        return ViewMultiChooseItemBinding.bind(view, bindingComponent);
      }
      // The view_p_search group follows the same rule; for example, view_p_search_mod_text_edit
      // maps to ViewPSearchModTextEditBinding, keeping the single capital P from the layout name.
      case R.layout.view_p_search: {
        return ViewPSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_item: {
        return ViewPSearchItemBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_mod_date_picker: {
        return ViewPSearchModDatePickerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_mod_date_range: {
        return ViewPSearchModDateRangeBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_mod_select: {
        return ViewPSearchModSelectBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_mod_spinner: {
        return ViewPSearchModSpinnerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_p_search_mod_text_edit: {
        return ViewPSearchModTextEditBinding.bind(view, bindingComponent);
      }
      // This is the last of the 69 cases. A layoutId that matches none of them leaves the switch
      // without returning.
      case R.layout.view_search_list_dialog: {
        return ViewSearchListDialogBinding.bind(view, bindingComponent);
      }
    }
    // null, not an exception, is the result for any layoutId missing from the switch, so callers
    // must check the result before using it.
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, 
      int layoutId) {
    return null;
  }
  /**
   * Resolves a root-view tag to its R.layout constant in two stages: the tag's String.hashCode
   * picks a case, then String.equals confirms the exact text. Only tags spelled as "layout/", the
   * layout name and the suffix "_0" can match. For example, "layout/activity_form_0" yields
   * R.layout.activity_form, while "layout/activity_form" or "layout/activity_form_1" yields 0.
   */
  int getLayoutId(String tag) {
    // This check comes first because calling hashCode on a null tag would throw
    // NullPointerException; a null tag gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and then switched on, so finding the case costs one hash and at
    // most one equals call, instead of comparing against all 69 strings in turn.
    final int code = tag.hashCode();
    // Each case number is the hashCode of the string compared inside that case. If a tag string is
    // changed without changing its case number, the tag can never be found, because its hash lands
    // on a different case or on none.
    switch(code) {
      // Example: "layout/fragment_list_pull_refresh_adapter_0" hashes to the value in this label,
      // passes the equals test and returns R.layout.fragment_list_pull_refresh_adapter. The cases
      // are ordered by ascending hash, which has no effect on the result.
      case -2115154311: {
        // Distinct strings can share a hashCode, so this equals check is what actually decides the
        // match; a different tag that happens to land on this case fails here.
        if(tag.equals("layout/fragment_list_pull_refresh_adapter_0")) {
          return R.layout.fragment_list_pull_refresh_adapter;
        }
        // When equals fails, the break leaves the switch and the method reaches the final return
        // 0, so a hash collision never returns the wrong layout.
        break;
      }
      case -2090893207: {
        if(tag.equals("layout/fragment_list_pull_refresh_0")) {
          return R.layout.fragment_list_pull_refresh;
        }
        break;
      }
      case -2089156617: {
        if(tag.equals("layout/view_lazy_form_mod_search_chooser_0")) {
          return R.layout.view_lazy_form_mod_search_chooser;
        }
        break;
      }
      case -2031625087: {
        if(tag.equals("layout/view_lazy_form_item_spinner_with_child_0")) {
          return R.layout.view_lazy_form_item_spinner_with_child;
        }
        break;
      }
      case -2017667699: {
        if(tag.equals("layout/activity_single_web_view_0")) {
          return R.layout.activity_single_web_view;
        }
        break;
      }
      case -2014407962: {
        if(tag.equals("layout/view_lazy_form_item_sub_page_0")) {
          return R.layout.view_lazy_form_item_sub_page;
        }
        break;
      }
      // "layout/view_lazy_form_item_0" starts the same way as several other tags, such as the one
      // for view_lazy_form_item_sub. Since the whole string is hashed and compared, each tag
      // resolves only in its own case.
      case -1929738551: {
        if(tag.equals("layout/view_lazy_form_item_0")) {
          return R.layout.view_lazy_form_item;
        }
        break;
      }
      case -1558677691: {
        if(tag.equals("layout/view_menu_group_0")) {
          return R.layout.view_menu_group;
        }
        break;
      }
      case -1539719907: {
        if(tag.equals("layout/view_p_search_mod_text_edit_0")) {
          return R.layout.view_p_search_mod_text_edit;
        }
        break;
      }
      case -1537440726: {
        if(tag.equals("layout/activity_flow_solve_0")) {
          return R.layout.activity_flow_solve;
        }
        break;
      }
      case -1476911930: {
        if(tag.equals("layout/view_lazy_form_pop_up_form_0")) {
          return R.layout.view_lazy_form_pop_up_form;
        }
        break;
      }
      case -1410113461: {
        if(tag.equals("layout/view_lazy_form_0")) {
          return R.layout.view_lazy_form;
        }
        break;
      }
      case -1314383936: {
        if(tag.equals("layout/view_lazy_form_mod_text_0")) {
          return R.layout.view_lazy_form_mod_text;
        }
        break;
      }
      case -1096200794: {
        if(tag.equals("layout/activity_full_screen_img_0")) {
          return R.layout.activity_full_screen_img;
        }
        break;
      }
      case -1084760194: {
        if(tag.equals("layout/view_lazy_form_item_rating_star_0")) {
          return R.layout.view_lazy_form_item_rating_star;
        }
        break;
      }
      case -1069357500: {
        if(tag.equals("layout/view_lazy_form_mod_text_edit_num_decimal_0")) {
          return R.layout.view_lazy_form_mod_text_edit_num_decimal;
        }
        break;
      }
      case -1048210284: {
        if(tag.equals("layout/activity_review_0")) {
          return R.layout.activity_review;
        }
        break;
      }
      case -1006825287: {
        if(tag.equals("layout/fragment_list_0")) {
          return R.layout.fragment_list;
        }
        break;
      }
      case -800610447: {
        if(tag.equals("layout/view_all_menu_item_0")) {
          return R.layout.view_all_menu_item;
        }
        break;
      }
      case -691063152: {
        if(tag.equals("layout/item_review_0")) {
          return R.layout.item_review;
        }
        break;
      }
      case -675352024: {
        if(tag.equals("layout/view_lazy_form_mod_spinner_0")) {
          return R.layout.view_lazy_form_mod_spinner;
        }
        break;
      }
      case -658729277: {
        if(tag.equals("layout/view_multi_choose_0")) {
          return R.layout.view_multi_choose;
        }
        break;
      }
      case -624574769: {
        if(tag.equals("layout/single_list_full_0")) {
          return R.layout.single_list_full;
        }
        break;
      }
      case -563299644: {
        if(tag.equals("layout/view_lazy_form_mod_multi_chooser_0")) {
          return R.layout.view_lazy_form_mod_multi_chooser;
        }
        break;
      }
      case -451664910: {
        if(tag.equals("layout/dialog_verify_code_0")) {
          return R.layout.dialog_verify_code;
        }
        break;
      }
      case -436338327: {
        if(tag.equals("layout/view_lazy_form_item_attach_view_0")) {
          return R.layout.view_lazy_form_item_attach_view;
        }
        break;
      }
      case -397894831: {
        if(tag.equals("layout/view_multi_choose_item_0")) {
          return R.layout.view_multi_choose_item;
        }
        break;
      }
      case -383393354: {
        if(tag.equals("layout/item_simple_single_line_0")) {
          return R.layout.item_simple_single_line;
        }
        break;
      }
      case -281097206: {
        if(tag.equals("layout/view_lazy_form_item_sub_0")) {
          return R.layout.view_lazy_form_item_sub;
        }
        break;
      }
      case -181420377: {
        if(tag.equals("layout/view_announcement_item_0")) {
          return R.layout.view_announcement_item;
        }
        break;
      }
      case -123869077: {
        if(tag.equals("layout/view_lazy_form_item_attach_view_item_0")) {
          return R.layout.view_lazy_form_item_attach_view_item;
        }
        break;
      }
      // "layout/view_lazy_form_mod_text_edit_0" and the longer tags for the num_decimal, num_int
      // and password forms each have their own case; a tag for one never resolves to another.
      case -23838293: {
        if(tag.equals("layout/view_lazy_form_mod_text_edit_0")) {
          return R.layout.view_lazy_form_mod_text_edit;
        }
        break;
      }
      case 102150957: {
        if(tag.equals("layout/activity_single_fragment_0")) {
          return R.layout.activity_single_fragment;
        }
        break;
      }
      case 133331942: {
        if(tag.equals("layout/view_lazy_form_mod_num_edit_int_0")) {
          return R.layout.view_lazy_form_mod_num_edit_int;
        }
        break;
      }
      case 180395049: {
        if(tag.equals("layout/view_lazy_form_mod_text_disable_0")) {
          return R.layout.view_lazy_form_mod_text_disable;
        }
        break;
      }
      case 185639450: {
        if(tag.equals("layout/view_p_search_mod_spinner_0")) {
          return R.layout.view_p_search_mod_spinner;
        }
        break;
      }
      case 233695146: {
        if(tag.equals("layout/activity_flow_0")) {
          return R.layout.activity_flow;
        }
        break;
      }
      case 236545472: {
        if(tag.equals("layout/activity_form_0")) {
          return R.layout.activity_form;
        }
        break;
      }
      case 313278513: {
        if(tag.equals("layout/view_line_menu_mod_avatar_0")) {
          return R.layout.view_line_menu_mod_avatar;
        }
        break;
      }
      case 333966141: {
        if(tag.equals("layout/view_p_search_0")) {
          return R.layout.view_p_search;
        }
        break;
      }
      case 353578843: {
        if(tag.equals("layout/view_lazy_photopicker_0")) {
          return R.layout.view_lazy_photopicker;
        }
        break;
      }
      case 390136599: {
        if(tag.equals("layout/view_p_search_item_0")) {
          return R.layout.view_p_search_item;
        }
        break;
      }
      case 402815770: {
        if(tag.equals("layout/activity_list_0")) {
          return R.layout.activity_list;
        }
        break;
      }
      case 528594721: {
        if(tag.equals("layout/view_ez_fill_pop_up_0")) {
          return R.layout.view_ez_fill_pop_up;
        }
        break;
      }
      case 536448207: {
        if(tag.equals("layout/view_menu_group_item_square_0")) {
          return R.layout.view_menu_group_item_square;
        }
        break;
      }
      case 622120034: {
        if(tag.equals("layout/view_lazy_form_mod_text_edit_num_int_0")) {
          return R.layout.view_lazy_form_mod_text_edit_num_int;
        }
        break;
      }
      case 853685651: {
        if(tag.equals("layout/view_lazy_form_mod_num_edit_float_0")) {
          return R.layout.view_lazy_form_mod_num_edit_float;
        }
        break;
      }
      case 967639512: {
        if(tag.equals("layout/view_search_list_dialog_0")) {
          return R.layout.view_search_list_dialog;
        }
        break;
      }
      case 1001175190: {
        if(tag.equals("layout/view_lazy_form_mod_radio_box_0")) {
          return R.layout.view_lazy_form_mod_radio_box;
        }
        break;
      }
      case 1009543138: {
        if(tag.equals("layout/view_lazy_form_item_title_0")) {
          return R.layout.view_lazy_form_item_title;
        }
        break;
      }
      case 1026199185: {
        if(tag.equals("layout/view_lazy_form_mod_spinner_disable_0")) {
          return R.layout.view_lazy_form_mod_spinner_disable;
        }
        break;
      }
      case 1039901069: {
        if(tag.equals("layout/view_p_search_mod_date_range_0")) {
          return R.layout.view_p_search_mod_date_range;
        }
        break;
      }
      case 1180396736: {
        if(tag.equals("layout/view_p_search_mod_date_picker_0")) {
          return R.layout.view_p_search_mod_date_picker;
        }
        break;
      }
      case 1211617921: {
        if(tag.equals("layout/single_list_0")) {
          return R.layout.single_list;
        }
        break;
      }
      case 1221951910: {
        if(tag.equals("layout/view_line_menu_0")) {
          return R.layout.view_line_menu;
        }
        break;
      }
      case 1246656163: {
        if(tag.equals("layout/view_all_menu_0")) {
          return R.layout.view_all_menu;
        }
        break;
      }
      case 1265948957: {
        if(tag.equals("layout/view_p_search_mod_select_0")) {
          return R.layout.view_p_search_mod_select;
        }
        break;
      }
      case 1437704633: {
        if(tag.equals("layout/view_lazy_photopicker_item_0")) {
          return R.layout.view_lazy_photopicker_item;
        }
        break;
      }
      case 1618105107: {
        if(tag.equals("layout/view_bottom_buttons_0")) {
          return R.layout.view_bottom_buttons;
        }
        break;
      }
      case 1685468589: {
        if(tag.equals("layout/view_announcement_0")) {
          return R.layout.view_announcement;
        }
        break;
      }
      case 1783787332: {
        if(tag.equals("layout/view_lazy_form_item_big_text_0")) {
          return R.layout.view_lazy_form_item_big_text;
        }
        break;
      }
      case 1829997680: {
        if(tag.equals("layout/view_bottom_buttons_btn_0")) {
          return R.layout.view_bottom_buttons_btn;
        }
        break;
      }
      case 1948714446: {
        if(tag.equals("layout/view_lazy_form_mod_date_picker_0")) {
          return R.layout.view_lazy_form_mod_date_picker;
        }
        break;
      }
      case 1953539333: {
        if(tag.equals("layout/view_lazy_form_item_attach_upload_0")) {
          return R.layout.view_lazy_form_item_attach_upload;
        }
        break;
      }
      case 1986054154: {
        if(tag.equals("layout/view_lazy_form_item_sub_item_item_0")) {
          return R.layout.view_lazy_form_item_sub_item_item;
        }
        break;
      }
      case 1997012135: {
        if(tag.equals("layout/view_lazy_form_item_big_text_edit_0")) {
          return R.layout.view_lazy_form_item_big_text_edit;
        }
        break;
      }
      case 2046018673: {
        if(tag.equals("layout/view_lazy_form_mod_text_edit_password_0")) {
          return R.layout.view_lazy_form_mod_text_edit_password;
        }
        break;
      }
      case 2049883151: {
        if(tag.equals("layout/view_menu_group_item_0")) {
          return R.layout.view_menu_group_item;
        }
        break;
      }
      // This is the highest hash among the cases. A tag whose hash matches no label skips every
      // case and reaches the final return.
      case 2097650282: {
        if(tag.equals("layout/view_lazy_form_item_sub_item_0")) {
          return R.layout.view_lazy_form_item_sub_item;
        }
        break;
      }
    }
    // 0 is the shared not-found result for null tags, unmatched hashes and collisions that fail
    // equals. Callers need to treat 0 as "no layout" rather than pass it on expecting a binding.
    return 0;
  }
  /**
   * Looks up the name stored at index id in InnerBrLookup.sKeys. With the three entries shown, 0
   * gives "_all", 1 gives "view", 2 gives "viewModel", and any other id, whether negative or 3 and
   * above, gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are tested before indexing, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException. The upper bound comes from the array length, so it
    // keeps up with the table if entries are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array is indexed directly, so each name's position in sKeys is its id; inserting a name
    // in the middle shifts the id of every later name.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Holder for the id-to-name table. As a static nested class, it is initialized on first access
     * to sKeys, so the array is built when convertBrIdToString first reaches it rather than when
     * DataBinderMapper loads.
     */
    private static class InnerBrLookup {
    /**
     * A name is found only by its array position, which is its id. No entry here is null, so with
     * these entries a null from convertBrIdToString means the id was out of range.
     */
    static String[] sKeys = new String[]{
            "_all"
    ,"view"
    ,"viewModel"};
  }
}
