/*
 * Turns an inflated layout's root view into its typed binding object, and converts between tag
 * strings, layout resource ids and bindable property names. A layout resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 22. A switch on that code then
 * checks the root view's tag against the one string expected for that layout and constructs the
 * matching binding class. The reverse direction, tag string to resource id, and the property
 * number to name table live in two nested holder classes whose maps are filled when first used. A
 * layout id with no entry yields null rather than an error.
 */
package com.taltaro.eoghrlnn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltaro.eoghrlnn.databinding.ActivityAboutBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityAooperationBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityCertAuthBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityCommonWebBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityCreditAssessBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityFaceWebBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityHomeBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityProtocolBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityRemarkHomeBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivitySmsLoginBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityWebBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityWelcomeBindingImpl;
import com.taltaro.eoghrlnn.databinding.ActivityWithDrawBindingImpl;
import com.taltaro.eoghrlnn.databinding.DialogAgreementTipsBindingImpl;
import com.taltaro.eoghrlnn.databinding.DialogPermissionTipBindingImpl;
import com.taltaro.eoghrlnn.databinding.DialogSmsLoginBindingImpl;
import com.taltaro.eoghrlnn.databinding.DialogWebBankTipsBindingImpl;
import com.taltaro.eoghrlnn.databinding.FragmentHomeBindingImpl;
import com.taltaro.eoghrlnn.databinding.FragmentHomeFooterBindingImpl;
import com.taltaro.eoghrlnn.databinding.FragmentMyBindingImpl;
import com.taltaro.eoghrlnn.databinding.FragmentRemarkHomeBindingImpl;
import com.taltaro.eoghrlnn.databinding.ItemAppListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and a tag string in
 * InnerLayoutIdLookup, so adding or renaming a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 and stay positive because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "layout not handled here"; codes must also be distinct, since
   * each one is a switch label.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAOOPERATION = 2;

  private static final int LAYOUT_ACTIVITYCERTAUTH = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 4;

  private static final int LAYOUT_ACTIVITYCREDITASSESS = 5;

  private static final int LAYOUT_ACTIVITYFACEWEB = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 8;

  private static final int LAYOUT_ACTIVITYREMARKHOME = 9;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_ACTIVITYWELCOME = 12;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 13;

  private static final int LAYOUT_DIALOGAGREEMENTTIPS = 14;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 15;

  private static final int LAYOUT_DIALOGSMSLOGIN = 16;

  private static final int LAYOUT_DIALOGWEBBANKTIPS = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTHOMEFOOTER = 19;

  private static final int LAYOUT_FRAGMENTMY = 20;

  private static final int LAYOUT_FRAGMENTREMARKHOME = 21;

  private static final int LAYOUT_ITEMAPPLIST = 22;

  /**
   * Keyed by layout resource id and valued by local code; the initial capacity of 22 matches the
   * entries put below, and the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_aooperation, LAYOUT_ACTIVITYAOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_cert_auth, LAYOUT_ACTIVITYCERTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_credit_assess, LAYOUT_ACTIVITYCREDITASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_face_web, LAYOUT_ACTIVITYFACEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_remark_home, LAYOUT_ACTIVITYREMARKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.activity_with_draw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.dialog_agreement_tips, LAYOUT_DIALOGAGREEMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.dialog_sms_login, LAYOUT_DIALOGSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.dialog_web_bank_tips, LAYOUT_DIALOGWEBBANKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.fragment_home_footer, LAYOUT_FRAGMENTHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.fragment_remark_home, LAYOUT_FRAGMENTREMARKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltaro.eoghrlnn.R.layout.item_app_list, LAYOUT_ITEMAPPLIST);
  }

  /**
   * Resolves the layout id to a local code, requires the root view to carry a tag, and builds the
   * binding only when the tag is exactly the string that layout expects. Example: for
   * R.layout.activity_web the lookup gives 11, the tag must equal "layout/activity_web_0", and an
   * ActivityWebBindingImpl is returned; the same view passed with R.layout.activity_home instead
   * reaches code 7, fails its check and throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, which skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id never requires the view to be
      // tagged.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is a hard error rather than a null result, so callers
      // can tell "not this mapper's layout" (null) from "known layout but untagged view"
      // (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the tag object, so a tag that is not a String
      // never matches and ends in that case's IllegalArgumentException, which carries the received
      // tag.
      switch(localizedLayoutId) {
        // The _0 suffix is part of the expected string; a tag with any other suffix is rejected
        // like one with a wrong name.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAOOPERATION: {
          if ("layout/activity_aooperation_0".equals(tag)) {
            return new ActivityAooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aooperation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTAUTH: {
          if ("layout/activity_cert_auth_0".equals(tag)) {
            return new ActivityCertAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cert_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITASSESS: {
          if ("layout/activity_credit_assess_0".equals(tag)) {
            return new ActivityCreditAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEWEB: {
          if ("layout/activity_face_web_0".equals(tag)) {
            return new ActivityFaceWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKHOME: {
          if ("layout/activity_remark_home_0".equals(tag)) {
            return new ActivityRemarkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_with_draw_0".equals(tag)) {
            return new ActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTTIPS: {
          if ("layout/dialog_agreement_tips_0".equals(tag)) {
            return new DialogAgreementTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSLOGIN: {
          if ("layout/dialog_sms_login_0".equals(tag)) {
            return new DialogSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBBANKTIPS: {
          if ("layout/dialog_web_bank_tips_0".equals(tag)) {
            return new DialogWebBankTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_bank_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFOOTER: {
          if ("layout/fragment_home_footer_0".equals(tag)) {
            return new FragmentHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMARKHOME: {
          if ("layout/fragment_remark_home_0".equals(tag)) {
            return new FragmentRemarkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remark_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLIST: {
          if ("layout/item_app_list_0".equals(tag)) {
            return new ItemAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every code from 1 to 22 has a case that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Array form: a null or empty array returns null before any lookup, and only the first view's
   * tag is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup happens after the array check, so views[0] is never read from a null or empty
    // array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after index 0 are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout code has a case here, so for a known layout with a tagged first view the method
      // falls through to return null, while an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/fragment_my_0" back to R.layout.fragment_my; a null tag or any
   * string absent from the map returns 0, following the same 0-means-missing convention as the
   * layout table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, so its HashMap is built
    // on demand rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a property number, e.g. 12 gives "phone" and 0 gives "_all";
   * SparseArray.get yields null for any number without an entry, such as 15 or a negative value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh one-element list on each call; the data binding library's base adapters
    // mapper is the only dependency returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers 0 to 14 paired with the same names as the constants in BR, in the same order; the two
   * must change together or convertBrIdToString will report a name that differs from the
   * constant's.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0, _all, is an ordinary entry, so its name is looked up like any other.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "agreedListtent");
      sKeys.put(3, "cancelListen");
      sKeys.put(4, "confirmListen");
      sKeys.put(5, "dialog");
      sKeys.put(6, "fragment");
      sKeys.put(7, "hotBusinesspro");
      sKeys.put(8, "isNews");
      sKeys.put(9, "itemListener");
      sKeys.put(10, "listent");
      sKeys.put(11, "noAgreedListtent");
      sKeys.put(12, "phone");
      sKeys.put(13, "user");
      sKeys.put(14, "viewmodel");
    }
  }

  /**
   * Inverse of the switch in getDataBinder: each tag string tested there is a key here, mapped to
   * the resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts. As a nested holder class it is
   * initialized only on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_about_0", com.taltaro.eoghrlnn.R.layout.activity_about);
      sKeys.put("layout/activity_aooperation_0", com.taltaro.eoghrlnn.R.layout.activity_aooperation);
      sKeys.put("layout/activity_cert_auth_0", com.taltaro.eoghrlnn.R.layout.activity_cert_auth);
      sKeys.put("layout/activity_common_web_0", com.taltaro.eoghrlnn.R.layout.activity_common_web);
      sKeys.put("layout/activity_credit_assess_0", com.taltaro.eoghrlnn.R.layout.activity_credit_assess);
      sKeys.put("layout/activity_face_web_0", com.taltaro.eoghrlnn.R.layout.activity_face_web);
      sKeys.put("layout/activity_home_0", com.taltaro.eoghrlnn.R.layout.activity_home);
      sKeys.put("layout/activity_protocol_0", com.taltaro.eoghrlnn.R.layout.activity_protocol);
      sKeys.put("layout/activity_remark_home_0", com.taltaro.eoghrlnn.R.layout.activity_remark_home);
      sKeys.put("layout/activity_sms_login_0", com.taltaro.eoghrlnn.R.layout.activity_sms_login);
      sKeys.put("layout/activity_web_0", com.taltaro.eoghrlnn.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.taltaro.eoghrlnn.R.layout.activity_welcome);
      sKeys.put("layout/activity_with_draw_0", com.taltaro.eoghrlnn.R.layout.activity_with_draw);
      sKeys.put("layout/dialog_agreement_tips_0", com.taltaro.eoghrlnn.R.layout.dialog_agreement_tips);
      sKeys.put("layout/dialog_permission_tip_0", com.taltaro.eoghrlnn.R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_sms_login_0", com.taltaro.eoghrlnn.R.layout.dialog_sms_login);
      sKeys.put("layout/dialog_web_bank_tips_0", com.taltaro.eoghrlnn.R.layout.dialog_web_bank_tips);
      sKeys.put("layout/fragment_home_0", com.taltaro.eoghrlnn.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_footer_0", com.taltaro.eoghrlnn.R.layout.fragment_home_footer);
      sKeys.put("layout/fragment_my_0", com.taltaro.eoghrlnn.R.layout.fragment_my);
      sKeys.put("layout/fragment_remark_home_0", com.taltaro.eoghrlnn.R.layout.fragment_remark_home);
      sKeys.put("layout/item_app_list_0", com.taltaro.eoghrlnn.R.layout.item_app_list);
    }
  }
}
