/*
 * Builds the data-binding object for a root view of one of 107 layouts, and answers the tag and
 * name lookups a DataBinderMapper must provide. getDataBinder turns the R.layout id into a local
 * number from 1 to 107 via INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to equal
 * "layout/<name>_0". It then constructs the matching BindingImpl, handling numbers 1 to 53 itself
 * and passing the rest to two helper switches split at 100. getLayoutId and convertBrIdToString
 * read tables held in the two nested classes, which are built on first use. All tables are static
 * and filled once, so constants, puts, cases and tag strings must change together.
 */
package com.cybevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cybevia.databinding.ActivityAddressEdAddBindingImpl;
import com.cybevia.databinding.ActivityAddressListBindingImpl;
import com.cybevia.databinding.ActivityBambooRecordBindingImpl;
import com.cybevia.databinding.ActivityBandEmailBindingImpl;
import com.cybevia.databinding.ActivityBindPhoneBindingImpl;
import com.cybevia.databinding.ActivityCommentDetailBindingImpl;
import com.cybevia.databinding.ActivityConfirmOrderBindingImpl;
import com.cybevia.databinding.ActivityCountDownBindingImpl;
import com.cybevia.databinding.ActivityCouponMainBindingImpl;
import com.cybevia.databinding.ActivityDownManngerMainBindingImpl;
import com.cybevia.databinding.ActivityExchangeCdkBindingImpl;
import com.cybevia.databinding.ActivityExchangeSuccessBindingImpl;
import com.cybevia.databinding.ActivityFeedBackBindingImpl;
import com.cybevia.databinding.ActivityFeedBackListBindingImpl;
import com.cybevia.databinding.ActivityForgetMainBindingImpl;
import com.cybevia.databinding.ActivityLoginMainBindingImpl;
import com.cybevia.databinding.ActivityMainBindingImpl;
import com.cybevia.databinding.ActivityNoticeMainBindingImpl;
import com.cybevia.databinding.ActivityOrderBindingImpl;
import com.cybevia.databinding.ActivityOrderDetailBindingImpl;
import com.cybevia.databinding.ActivityPkViewBindingImpl;
import com.cybevia.databinding.ActivityPlayVideoBindingImpl;
import com.cybevia.databinding.ActivityPwdLoginBindingImpl;
import com.cybevia.databinding.ActivityRegisterMainBindingImpl;
import com.cybevia.databinding.ActivityRulesHtmlBindingImpl;
import com.cybevia.databinding.ActivitySetPwdBindingImpl;
import com.cybevia.databinding.ActivitySetPwdOneBindingImpl;
import com.cybevia.databinding.ActivitySetPwdTwoBindingImpl;
import com.cybevia.databinding.ActivitySignBindingImpl;
import com.cybevia.databinding.ActivitySortLayoutBindingImpl;
import com.cybevia.databinding.ActivitySplashBindingImpl;
import com.cybevia.databinding.ActivityUserEditBindingImpl;
import com.cybevia.databinding.ActivityUserEditNameBindingImpl;
import com.cybevia.databinding.ActivityUserEditNewBindingImpl;
import com.cybevia.databinding.ActivityUserInviteMain1BindingImpl;
import com.cybevia.databinding.ActivityUserInviteMainBindingImpl;
import com.cybevia.databinding.ActivityUserInviteV2LayoutBindingImpl;
import com.cybevia.databinding.ActivityUserInviteV3LayoutBindingImpl;
import com.cybevia.databinding.ActivityUserMainBindingImpl;
import com.cybevia.databinding.ActivityUserSetMainBindingImpl;
import com.cybevia.databinding.ActivityVipRecordBindingImpl;
import com.cybevia.databinding.ActivityVipRecordDetailBindingImpl;
import com.cybevia.databinding.ActivityWalletMainBindingImpl;
import com.cybevia.databinding.ActivityWebLayoutBindingImpl;
import com.cybevia.databinding.ActivityWebMainBindingImpl;
import com.cybevia.databinding.ActivityWelfareRecordBindingImpl;
import com.cybevia.databinding.ActivityWithdrawBindingImpl;
import com.cybevia.databinding.ActivityWithdrawRecordBindingImpl;
import com.cybevia.databinding.ActivityXShopMainBindingImpl;
import com.cybevia.databinding.ActivityXShopProductDetailBindingImpl;
import com.cybevia.databinding.AiChatLayoutBindingImpl;
import com.cybevia.databinding.BambooBuyLayoutBindingImpl;
import com.cybevia.databinding.BambooBuyV2LayoutBindingImpl;
import com.cybevia.databinding.DialogAddressChooseAreaLayoutBindingImpl;
import com.cybevia.databinding.DialogOpenVipFragmentLayoutBindingImpl;
import com.cybevia.databinding.DramaBdFregmentLayoutBindingImpl;
import com.cybevia.databinding.DramaBdMainLayoutBindingImpl;
import com.cybevia.databinding.DramaClassificationFragmentLayoutBindingImpl;
import com.cybevia.databinding.DramaClassificationLayoutBindingImpl;
import com.cybevia.databinding.DramaDetailLayoutBindingImpl;
import com.cybevia.databinding.DramaDetailV2LayoutBindingImpl;
import com.cybevia.databinding.DramaDetailsV3LayoutBindingImpl;
import com.cybevia.databinding.DramaFragmentLayoutBindingImpl;
import com.cybevia.databinding.DramaMainFragmentLayoutBindingImpl;
import com.cybevia.databinding.DramaMainLayoutBindingImpl;
import com.cybevia.databinding.DramaNewPlayLayoutBindingImpl;
import com.cybevia.databinding.DramaSearchLayoutBindingImpl;
import com.cybevia.databinding.DramaUpdateLayoutBindingImpl;
import com.cybevia.databinding.FeedBackDetailsLayoutBindingImpl;
import com.cybevia.databinding.FragmentHomeBindingImpl;
import com.cybevia.databinding.FragmentHomeChildBindingImpl;
import com.cybevia.databinding.FragmentHomeChildV2LayoutBindingImpl;
import com.cybevia.databinding.FragmentHomeChildV3LayoutBindingImpl;
import com.cybevia.databinding.FragmentHomeSiteBindingImpl;
import com.cybevia.databinding.FragmentHomeV2LayoutBindingImpl;
import com.cybevia.databinding.FragmentListenBindingImpl;
import com.cybevia.databinding.FragmentNewMineBindingImpl;
import com.cybevia.databinding.FragmentSortLayoutBindingImpl;
import com.cybevia.databinding.FragmentWelfareBindingImpl;
import com.cybevia.databinding.H5WebactivityLayoutBindingImpl;
import com.cybevia.databinding.HomeMoreDefaultLayoutBindingImpl;
import com.cybevia.databinding.InDetailLayoutBindingImpl;
import com.cybevia.databinding.InMainLayoutBindingImpl;
import com.cybevia.databinding.IncludeRecyclerviewBindingImpl;
import com.cybevia.databinding.ItemFeedBackDetailsListLayoutBindingImpl;
import com.cybevia.databinding.JfExchangeLayoutBindingImpl;
import com.cybevia.databinding.MyClloectLayoutBindingImpl;
import com.cybevia.databinding.NoticeDetailLayoutBindingImpl;
import com.cybevia.databinding.OrderListLayoutBindingImpl;
import com.cybevia.databinding.OrderPayDetalisLayoutBindingImpl;
import com.cybevia.databinding.PlayListFragmentLayoutBindingImpl;
import com.cybevia.databinding.QiujvFragmentLayoutBindingImpl;
import com.cybevia.databinding.QiujvZhuigengLayoutBindingImpl;
import com.cybevia.databinding.QuestionBackLayoutBindingImpl;
import com.cybevia.databinding.RecyclerViewListLayoutBindingImpl;
import com.cybevia.databinding.StationDetailLayoutBindingImpl;
import com.cybevia.databinding.SubjectDetailLayoutBindingImpl;
import com.cybevia.databinding.VipBuyFragmentLayoutBindingImpl;
import com.cybevia.databinding.VipBuyLayoutBindingImpl;
import com.cybevia.databinding.VipBuyResultLayoutBindingImpl;
import com.cybevia.databinding.WithdrawRecordChildLayoutBindingImpl;
import com.cybevia.databinding.WithdrawResultLayoutBindingImpl;
import com.cybevia.databinding.YjWithdrawalLayoutBindingImpl;
import com.cybevia.databinding.ZhuxiaoAccountLayoutBindingImpl;
import com.cybevia.databinding.ZhuxiaoComfirmLayoutBindingImpl;
import com.cybevia.databinding.ZhuxiaoSendCodeLayoutBindingImpl;
import com.cybevia.databinding.ZhuxiaoSuccessTipsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: every table is static, so all instances share the same lookups and
 * behave identically. getDataBinder is the only method that creates bindings, one new object per
 * successful call. The other overrides either read a table or build a fresh dependency list, so
 * calling them has no effect on later calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not one of these layouts" through its "> 0" test. The numbers run
   * without gaps up to 107. Each one needs a case label in the switch that its range selects, or a
   * layout found in the lookup falls through to a null result.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDADD = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYBAMBOORECORD = 3;

  private static final int LAYOUT_ACTIVITYBANDEMAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCOUNTDOWN = 8;

  private static final int LAYOUT_ACTIVITYCOUPONMAIN = 9;

  private static final int LAYOUT_ACTIVITYDOWNMANNGERMAIN = 10;

  private static final int LAYOUT_ACTIVITYEXCHANGECDK = 11;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 14;

  private static final int LAYOUT_ACTIVITYFORGETMAIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYNOTICEMAIN = 18;

  private static final int LAYOUT_ACTIVITYORDER = 19;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPKVIEW = 21;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 22;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 23;

  private static final int LAYOUT_ACTIVITYREGISTERMAIN = 24;

  private static final int LAYOUT_ACTIVITYRULESHTML = 25;

  private static final int LAYOUT_ACTIVITYSETPWD = 26;

  private static final int LAYOUT_ACTIVITYSETPWDONE = 27;

  private static final int LAYOUT_ACTIVITYSETPWDTWO = 28;

  private static final int LAYOUT_ACTIVITYSIGN = 29;

  private static final int LAYOUT_ACTIVITYSORTLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 32;

  private static final int LAYOUT_ACTIVITYUSEREDITNAME = 33;

  private static final int LAYOUT_ACTIVITYUSEREDITNEW = 34;

  private static final int LAYOUT_ACTIVITYUSERINVITEMAIN = 35;

  private static final int LAYOUT_ACTIVITYUSERINVITEMAIN1 = 36;

  private static final int LAYOUT_ACTIVITYUSERINVITEV2LAYOUT = 37;

  private static final int LAYOUT_ACTIVITYUSERINVITEV3LAYOUT = 38;

  private static final int LAYOUT_ACTIVITYUSERMAIN = 39;

  private static final int LAYOUT_ACTIVITYUSERSETMAIN = 40;

  private static final int LAYOUT_ACTIVITYVIPRECORD = 41;

  private static final int LAYOUT_ACTIVITYVIPRECORDDETAIL = 42;

  private static final int LAYOUT_ACTIVITYWALLETMAIN = 43;

  private static final int LAYOUT_ACTIVITYWEBLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYWEBMAIN = 45;

  private static final int LAYOUT_ACTIVITYWELFARERECORD = 46;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 47;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 48;

  private static final int LAYOUT_ACTIVITYXSHOPMAIN = 49;

  private static final int LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL = 50;

  private static final int LAYOUT_AICHATLAYOUT = 51;

  private static final int LAYOUT_BAMBOOBUYLAYOUT = 52;

  /**
   * 53 is the highest number handled directly by getDataBinder's first switch. Any local number
   * above it leaves that switch without a match and is routed to a helper by comparing it against
   * LAYOUT_VIPBUYRESULTLAYOUT.
   */
  private static final int LAYOUT_BAMBOOBUYV2LAYOUT = 53;

  /**
   * 54 opens the range served by internalGetViewDataBinding0, which runs through 100. Moving a
   * layout across the 53/54 boundary means moving its case block between getDataBinder and that
   * helper as well.
   */
  private static final int LAYOUT_DIALOGADDRESSCHOOSEAREALAYOUT = 54;

  private static final int LAYOUT_DIALOGOPENVIPFRAGMENTLAYOUT = 55;

  private static final int LAYOUT_DRAMABDFREGMENTLAYOUT = 56;

  private static final int LAYOUT_DRAMABDMAINLAYOUT = 57;

  private static final int LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT = 58;

  private static final int LAYOUT_DRAMACLASSIFICATIONLAYOUT = 59;

  private static final int LAYOUT_DRAMADETAILLAYOUT = 60;

  /**
   * This constant is declared before the v2 constant but numbered one higher. Values, not
   * declaration order, decide the routing: drama_detail_v2_layout is 61 and
   * drama_details_v3_layout is 62. Both lie in 54 to 100, the range of
   * internalGetViewDataBinding0, and the lookup puts and the helper's cases list v2 before v3,
   * matching the numbers.
   */
  private static final int LAYOUT_DRAMADETAILSV3LAYOUT = 62;

  private static final int LAYOUT_DRAMADETAILV2LAYOUT = 61;

  private static final int LAYOUT_DRAMAFRAGMENTLAYOUT = 63;

  private static final int LAYOUT_DRAMAMAINFRAGMENTLAYOUT = 64;

  private static final int LAYOUT_DRAMAMAINLAYOUT = 65;

  private static final int LAYOUT_DRAMANEWPLAYLAYOUT = 66;

  private static final int LAYOUT_DRAMASEARCHLAYOUT = 67;

  private static final int LAYOUT_DRAMAUPDATELAYOUT = 68;

  private static final int LAYOUT_FEEDBACKDETAILSLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 71;

  private static final int LAYOUT_FRAGMENTHOMECHILDV2LAYOUT = 72;

  private static final int LAYOUT_FRAGMENTHOMECHILDV3LAYOUT = 73;

  private static final int LAYOUT_FRAGMENTHOMESITE = 74;

  private static final int LAYOUT_FRAGMENTHOMEV2LAYOUT = 75;

  private static final int LAYOUT_FRAGMENTLISTEN = 76;

  private static final int LAYOUT_FRAGMENTNEWMINE = 77;

  private static final int LAYOUT_FRAGMENTSORTLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTWELFARE = 79;

  private static final int LAYOUT_H5WEBACTIVITYLAYOUT = 80;

  private static final int LAYOUT_HOMEMOREDEFAULTLAYOUT = 81;

  private static final int LAYOUT_INDETAILLAYOUT = 82;

  private static final int LAYOUT_INMAINLAYOUT = 83;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 84;

  private static final int LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT = 85;

  private static final int LAYOUT_JFEXCHANGELAYOUT = 86;

  private static final int LAYOUT_MYCLLOECTLAYOUT = 87;

  private static final int LAYOUT_NOTICEDETAILLAYOUT = 88;

  private static final int LAYOUT_ORDERLISTLAYOUT = 89;

  private static final int LAYOUT_ORDERPAYDETALISLAYOUT = 90;

  private static final int LAYOUT_PLAYLISTFRAGMENTLAYOUT = 91;

  private static final int LAYOUT_QIUJVFRAGMENTLAYOUT = 92;

  private static final int LAYOUT_QIUJVZHUIGENGLAYOUT = 93;

  private static final int LAYOUT_QUESTIONBACKLAYOUT = 94;

  private static final int LAYOUT_RECYCLERVIEWLISTLAYOUT = 95;

  private static final int LAYOUT_STATIONDETAILLAYOUT = 96;

  private static final int LAYOUT_SUBJECTDETAILLAYOUT = 97;

  private static final int LAYOUT_VIPBUYFRAGMENTLAYOUT = 98;

  private static final int LAYOUT_VIPBUYLAYOUT = 99;

  /**
   * Besides naming vip_buy_result_layout, 100 is the split point in getDataBinder. Numbers up to
   * and including 100 go to internalGetViewDataBinding0, and larger ones go to
   * internalGetViewDataBinding1. Renumbering this constant shifts that boundary for every layout,
   * so the helpers' case lists would have to move with it.
   */
  private static final int LAYOUT_VIPBUYRESULTLAYOUT = 100;

  /**
   * 101 is the first number served by internalGetViewDataBinding1, whose seven cases cover 101 to
   * 107.
   */
  private static final int LAYOUT_WITHDRAWRECORDCHILDLAYOUT = 101;

  private static final int LAYOUT_WITHDRAWRESULTLAYOUT = 102;

  private static final int LAYOUT_YJWITHDRAWALLAYOUT = 103;

  private static final int LAYOUT_ZHUXIAOACCOUNTLAYOUT = 104;

  private static final int LAYOUT_ZHUXIAOCOMFIRMLAYOUT = 105;

  private static final int LAYOUT_ZHUXIAOSENDCODELAYOUT = 106;

  /**
   * 107 is the highest local number and also the count of layouts, which is why
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both sized with 107.
   */
  private static final int LAYOUT_ZHUXIAOSUCCESSTIPSLAYOUT = 107;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps its keys sorted
   * and finds them by binary search. The initial capacity of 107 equals the number of puts in the
   * static block, so the backing arrays hold every entry without growing. Looking up any id not
   * put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once when the class is initialized, before any method of the class can read the table,
    // so getDataBinder never sees a partly filled map. Put order does not affect lookups because
    // SparseIntArray places each key in sorted position. A second put with the same resource id
    // would replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_ed_add, LAYOUT_ACTIVITYADDRESSEDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bamboo_record, LAYOUT_ACTIVITYBAMBOORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_band_email, LAYOUT_ACTIVITYBANDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_count_down, LAYOUT_ACTIVITYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_main, LAYOUT_ACTIVITYCOUPONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_mannger_main, LAYOUT_ACTIVITYDOWNMANNGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_cdk, LAYOUT_ACTIVITYEXCHANGECDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_main, LAYOUT_ACTIVITYFORGETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_main, LAYOUT_ACTIVITYNOTICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_view, LAYOUT_ACTIVITYPKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_login, LAYOUT_ACTIVITYPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_main, LAYOUT_ACTIVITYREGISTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules_html, LAYOUT_ACTIVITYRULESHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_one, LAYOUT_ACTIVITYSETPWDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd_two, LAYOUT_ACTIVITYSETPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_layout, LAYOUT_ACTIVITYSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_name, LAYOUT_ACTIVITYUSEREDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_new, LAYOUT_ACTIVITYUSEREDITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_main, LAYOUT_ACTIVITYUSERINVITEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_main1, LAYOUT_ACTIVITYUSERINVITEMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_v2_layout, LAYOUT_ACTIVITYUSERINVITEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite_v3_layout, LAYOUT_ACTIVITYUSERINVITEV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_main, LAYOUT_ACTIVITYUSERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_set_main, LAYOUT_ACTIVITYUSERSETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record_detail, LAYOUT_ACTIVITYVIPRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_main, LAYOUT_ACTIVITYWALLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_main, LAYOUT_ACTIVITYWEBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_record, LAYOUT_ACTIVITYWELFARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_shop_main, LAYOUT_ACTIVITYXSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_x_shop_product_detail, LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL);
    // From this put on, the resource names no longer start with activity_, but the numbering
    // simply continues at 51. These three layouts still fall in the range handled inline by
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ai_chat_layout, LAYOUT_AICHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bamboo_buy_layout, LAYOUT_BAMBOOBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bamboo_buy_v2_layout, LAYOUT_BAMBOOBUYV2LAYOUT);
    // dialog_address_choose_area_layout receives 54, the first number that getDataBinder hands to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_choose_area_layout, LAYOUT_DIALOGADDRESSCHOOSEAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip_fragment_layout, LAYOUT_DIALOGOPENVIPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_bd_fregment_layout, LAYOUT_DRAMABDFREGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_bd_main_layout, LAYOUT_DRAMABDMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_classification_fragment_layout, LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_classification_layout, LAYOUT_DRAMACLASSIFICATIONLAYOUT);
    // The v2 detail layout receives 61 and the v3 details layout receives 62, following the
    // constant values rather than the order in which the constants were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_detail_layout, LAYOUT_DRAMADETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_detail_v2_layout, LAYOUT_DRAMADETAILV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_details_v3_layout, LAYOUT_DRAMADETAILSV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_fragment_layout, LAYOUT_DRAMAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_main_fragment_layout, LAYOUT_DRAMAMAINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_main_layout, LAYOUT_DRAMAMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_new_play_layout, LAYOUT_DRAMANEWPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_search_layout, LAYOUT_DRAMASEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_update_layout, LAYOUT_DRAMAUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_details_layout, LAYOUT_FEEDBACKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_v2_layout, LAYOUT_FRAGMENTHOMECHILDV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child_v3_layout, LAYOUT_FRAGMENTHOMECHILDV3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_site, LAYOUT_FRAGMENTHOMESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2_layout, LAYOUT_FRAGMENTHOMEV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listen, LAYOUT_FRAGMENTLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_mine, LAYOUT_FRAGMENTNEWMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_layout, LAYOUT_FRAGMENTSORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h5_webactivity_layout, LAYOUT_H5WEBACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_more_default_layout, LAYOUT_HOMEMOREDEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_detail_layout, LAYOUT_INDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_main_layout, LAYOUT_INMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_details_list_layout, LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jf_exchange_layout, LAYOUT_JFEXCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_clloect_layout, LAYOUT_MYCLLOECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_detail_layout, LAYOUT_NOTICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_layout, LAYOUT_ORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pay_detalis_layout, LAYOUT_ORDERPAYDETALISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_list_fragment_layout, LAYOUT_PLAYLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiujv_fragment_layout, LAYOUT_QIUJVFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiujv_zhuigeng_layout, LAYOUT_QIUJVZHUIGENGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_back_layout, LAYOUT_QUESTIONBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_list_layout, LAYOUT_RECYCLERVIEWLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_detail_layout, LAYOUT_STATIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_detail_layout, LAYOUT_SUBJECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_fragment_layout, LAYOUT_VIPBUYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_layout, LAYOUT_VIPBUYLAYOUT);
    // vip_buy_result_layout receives 100, the split value. The seven puts after it map to 101
    // through 107, all handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_buy_result_layout, LAYOUT_VIPBUYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_record_child_layout, LAYOUT_WITHDRAWRECORDCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_result_layout, LAYOUT_WITHDRAWRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yj_withdrawal_layout, LAYOUT_YJWITHDRAWALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhuxiao_account_layout, LAYOUT_ZHUXIAOACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhuxiao_comfirm_layout, LAYOUT_ZHUXIAOCOMFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhuxiao_send_code_layout, LAYOUT_ZHUXIAOSENDCODELAYOUT);
    // Last of the 107 puts. A layout that has a LAYOUT_ constant and a case block but no put here
    // can never be reached: its resource id would look up as 0, and getDataBinder would return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhuxiao_success_tips_layout, LAYOUT_ZHUXIAOSUCCESSTIPSLAYOUT);
  }

  /**
   * Resolves one root view to its binding. It returns null when layoutId is not one of these
   * layouts and throws RuntimeException when the view has no tag. It throws
   * IllegalArgumentException when the tag names a different layout, and otherwise returns a newly
   * constructed BindingImpl for the view. The tag test runs only for known layouts, so an untagged
   * view with a foreign layoutId still gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main yields 17 and R.layout.ai_chat_layout yields 51. A resource
    // id that was never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive result also means the number lies between 1 and 107, since those are the only
    // values put into the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed unchanged to whichever helper handles the number, so every
      // branch compares the same object.
      final Object tag = view.getTag();
      // This null check comes before the switch, so it covers all 107 layouts, including those
      // resolved in the helper methods. The helpers therefore never test the tag for null
      // themselves.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 53. Every case either returns or throws, so no case falls into
      // the next one. Control leaves this switch only when the number matched none of these
      // labels, which means it lies between 54 and 107.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: the expected literal calls equals on the tag. A tag
        // that is not a String, or a String for another layout, fails the test without a
        // ClassCastException. The IllegalArgumentException message includes the received tag.
        case  LAYOUT_ACTIVITYADDRESSEDADD: {
          // Matching is exact. A tag of "layout/activity_address_list_0" throws here even though
          // it is valid for number 2, because the tag must name the same layout that layoutId
          // selected.
          if ("layout/activity_address_ed_add_0".equals(tag)) {
            return new ActivityAddressEdAddBindingImpl(component, view);
          }
          // Throwing here instead of returning null means a known layout with a wrong tag is
          // reported as an error rather than treated as a layout this mapper does not know.
          throw new IllegalArgumentException("The tag for activity_address_ed_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAMBOORECORD: {
          if ("layout/activity_bamboo_record_0".equals(tag)) {
            return new ActivityBambooRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bamboo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANDEMAIL: {
          if ("layout/activity_band_email_0".equals(tag)) {
            return new ActivityBandEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_band_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTDOWN: {
          if ("layout/activity_count_down_0".equals(tag)) {
            return new ActivityCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONMAIN: {
          if ("layout/activity_coupon_main_0".equals(tag)) {
            return new ActivityCouponMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNMANNGERMAIN: {
          if ("layout/activity_down_mannger_main_0".equals(tag)) {
            return new ActivityDownManngerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_mannger_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGECDK: {
          if ("layout/activity_exchange_cdk_0".equals(tag)) {
            return new ActivityExchangeCdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
          if ("layout/activity_exchange_success_0".equals(tag)) {
            return new ActivityExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feed_back_list_0".equals(tag)) {
            return new ActivityFeedBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETMAIN: {
          if ("layout/activity_forget_main_0".equals(tag)) {
            return new ActivityForgetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // Traced example: getDataBinder(component, view, R.layout.activity_main) looks up 17,
        // finds a non-null tag and lands here. It returns a new ActivityMainBindingImpl only if
        // the tag is exactly "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMAIN: {
          if ("layout/activity_notice_main_0".equals(tag)) {
            return new ActivityNoticeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKVIEW: {
          if ("layout/activity_pk_view_0".equals(tag)) {
            return new ActivityPkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDLOGIN: {
          if ("layout/activity_pwd_login_0".equals(tag)) {
            return new ActivityPwdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERMAIN: {
          if ("layout/activity_register_main_0".equals(tag)) {
            return new ActivityRegisterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULESHTML: {
          if ("layout/activity_rules_html_0".equals(tag)) {
            return new ActivityRulesHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDONE: {
          if ("layout/activity_set_pwd_one_0".equals(tag)) {
            return new ActivitySetPwdOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWDTWO: {
          if ("layout/activity_set_pwd_two_0".equals(tag)) {
            return new ActivitySetPwdTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTLAYOUT: {
          if ("layout/activity_sort_layout_0".equals(tag)) {
            return new ActivitySortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITNAME: {
          if ("layout/activity_user_edit_name_0".equals(tag)) {
            return new ActivityUserEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITNEW: {
          if ("layout/activity_user_edit_new_0".equals(tag)) {
            return new ActivityUserEditNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINVITEMAIN: {
          if ("layout/activity_user_invite_main_0".equals(tag)) {
            return new ActivityUserInviteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_main is invalid. Received: " + tag);
        }
        // The layout name itself ends in 1 and the "_0" suffix follows it, so the expected tag is
        // "layout/activity_user_invite_main1_0". The neighbouring case for number 35 expects the
        // same text without that 1, so neither tag satisfies the other case.
        case  LAYOUT_ACTIVITYUSERINVITEMAIN1: {
          if ("layout/activity_user_invite_main1_0".equals(tag)) {
            return new ActivityUserInviteMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_main1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINVITEV2LAYOUT: {
          if ("layout/activity_user_invite_v2_layout_0".equals(tag)) {
            return new ActivityUserInviteV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINVITEV3LAYOUT: {
          if ("layout/activity_user_invite_v3_layout_0".equals(tag)) {
            return new ActivityUserInviteV3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_v3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMAIN: {
          if ("layout/activity_user_main_0".equals(tag)) {
            return new ActivityUserMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETMAIN: {
          if ("layout/activity_user_set_main_0".equals(tag)) {
            return new ActivityUserSetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_set_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECORD: {
          if ("layout/activity_vip_record_0".equals(tag)) {
            return new ActivityVipRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECORDDETAIL: {
          if ("layout/activity_vip_record_detail_0".equals(tag)) {
            return new ActivityVipRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMAIN: {
          if ("layout/activity_wallet_main_0".equals(tag)) {
            return new ActivityWalletMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBLAYOUT: {
          if ("layout/activity_web_layout_0".equals(tag)) {
            return new ActivityWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMAIN: {
          if ("layout/activity_web_main_0".equals(tag)) {
            return new ActivityWebMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARERECORD: {
          if ("layout/activity_welfare_record_0".equals(tag)) {
            return new ActivityWelfareRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXSHOPMAIN: {
          if ("layout/activity_x_shop_main_0".equals(tag)) {
            return new ActivityXShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXSHOPPRODUCTDETAIL: {
          if ("layout/activity_x_shop_product_detail_0".equals(tag)) {
            return new ActivityXShopProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x_shop_product_detail is invalid. Received: " + tag);
        }
        // Number 51 is handled here rather than in a helper because routing depends only on the
        // local number, not on the layout's name prefix. ai_chat_layout, bamboo_buy_layout and
        // bamboo_buy_v2_layout share the first switch with the activity layouts.
        case  LAYOUT_AICHATLAYOUT: {
          if ("layout/ai_chat_layout_0".equals(tag)) {
            return new AiChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BAMBOOBUYLAYOUT: {
          if ("layout/bamboo_buy_layout_0".equals(tag)) {
            return new BambooBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bamboo_buy_layout is invalid. Received: " + tag);
        }
        // Last case of the first switch; its number, 53, marks the upper end of the inline range.
        case  LAYOUT_BAMBOOBUYV2LAYOUT: {
          if ("layout/bamboo_buy_v2_layout_0".equals(tag)) {
            return new BambooBuyV2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bamboo_buy_v2_layout is invalid. Received: " + tag);
        }
      }
      // Remaining layouts are handled by the helper methods below.
      if (localizedLayoutId <= LAYOUT_VIPBUYRESULTLAYOUT) {
        // Worked routing: include_recyclerview is 84, which matches nothing above and satisfies 84
        // <= 100, so internalGetViewDataBinding0 handles it. zhuxiao_comfirm_layout is 105, which
        // fails the test and goes to internalGetViewDataBinding1. The helper's result, binding or
        // null, is returned unchanged, and any exception it throws reaches the caller.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only numbers 101 to 107 arrive here from the shown code, since INTERNAL_LAYOUT_ID_LOOKUP
      // holds no value above 107.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId maps to 0. The null tells the caller that this mapper has no
    // binding for that layout, and no tag check is made on this path.
    return null;
  }

  /**
   * Handles local numbers 54 to 100 with 47 cases, one per number. The caller has already rejected
   * a null tag and ruled out numbers 1 to 53, so this method only compares the tag and constructs
   * the binding. It receives the tag as an Object and does not read the view's tag again.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case in this helper, number 54. It mirrors the first switch: it returns the binding
      // on an exact tag match and otherwise throws IllegalArgumentException naming the received
      // tag.
      case  LAYOUT_DIALOGADDRESSCHOOSEAREALAYOUT: {
        if ("layout/dialog_address_choose_area_layout_0".equals(tag)) {
          return new DialogAddressChooseAreaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_choose_area_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENVIPFRAGMENTLAYOUT: {
        if ("layout/dialog_open_vip_fragment_layout_0".equals(tag)) {
          return new DialogOpenVipFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_vip_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMABDFREGMENTLAYOUT: {
        if ("layout/drama_bd_fregment_layout_0".equals(tag)) {
          return new DramaBdFregmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_bd_fregment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMABDMAINLAYOUT: {
        if ("layout/drama_bd_main_layout_0".equals(tag)) {
          return new DramaBdMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_bd_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMACLASSIFICATIONFRAGMENTLAYOUT: {
        if ("layout/drama_classification_fragment_layout_0".equals(tag)) {
          return new DramaClassificationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_classification_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMACLASSIFICATIONLAYOUT: {
        if ("layout/drama_classification_layout_0".equals(tag)) {
          return new DramaClassificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_classification_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMADETAILLAYOUT: {
        if ("layout/drama_detail_layout_0".equals(tag)) {
          return new DramaDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_detail_layout is invalid. Received: " + tag);
      }
      // Number 61. Together with the next case it shows the switch is keyed by value, so the two
      // detail variants reach the right case whatever order their constants were declared in.
      case  LAYOUT_DRAMADETAILV2LAYOUT: {
        if ("layout/drama_detail_v2_layout_0".equals(tag)) {
          return new DramaDetailV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_detail_v2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMADETAILSV3LAYOUT: {
        if ("layout/drama_details_v3_layout_0".equals(tag)) {
          return new DramaDetailsV3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_details_v3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAFRAGMENTLAYOUT: {
        if ("layout/drama_fragment_layout_0".equals(tag)) {
          return new DramaFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAMAINFRAGMENTLAYOUT: {
        if ("layout/drama_main_fragment_layout_0".equals(tag)) {
          return new DramaMainFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_main_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAMAINLAYOUT: {
        if ("layout/drama_main_layout_0".equals(tag)) {
          return new DramaMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMANEWPLAYLAYOUT: {
        if ("layout/drama_new_play_layout_0".equals(tag)) {
          return new DramaNewPlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_new_play_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMASEARCHLAYOUT: {
        if ("layout/drama_search_layout_0".equals(tag)) {
          return new DramaSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAMAUPDATELAYOUT: {
        if ("layout/drama_update_layout_0".equals(tag)) {
          return new DramaUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drama_update_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKDETAILSLAYOUT: {
        if ("layout/feed_back_details_layout_0".equals(tag)) {
          return new FeedBackDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILD: {
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new FragmentHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDV2LAYOUT: {
        if ("layout/fragment_home_child_v2_layout_0".equals(tag)) {
          return new FragmentHomeChildV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_v2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDV3LAYOUT: {
        if ("layout/fragment_home_child_v3_layout_0".equals(tag)) {
          return new FragmentHomeChildV3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_v3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESITE: {
        if ("layout/fragment_home_site_0".equals(tag)) {
          return new FragmentHomeSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEV2LAYOUT: {
        if ("layout/fragment_home_v2_layout_0".equals(tag)) {
          return new FragmentHomeV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTEN: {
        if ("layout/fragment_listen_0".equals(tag)) {
          return new FragmentListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWMINE: {
        if ("layout/fragment_new_mine_0".equals(tag)) {
          return new FragmentNewMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTLAYOUT: {
        if ("layout/fragment_sort_layout_0".equals(tag)) {
          return new FragmentSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_H5WEBACTIVITYLAYOUT: {
        if ("layout/h5_webactivity_layout_0".equals(tag)) {
          return new H5WebactivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for h5_webactivity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMOREDEFAULTLAYOUT: {
        if ("layout/home_more_default_layout_0".equals(tag)) {
          return new HomeMoreDefaultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_more_default_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INDETAILLAYOUT: {
        if ("layout/in_detail_layout_0".equals(tag)) {
          return new InDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INMAINLAYOUT: {
        if ("layout/in_main_layout_0".equals(tag)) {
          return new InMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_main_layout is invalid. Received: " + tag);
      }
      // Number 84, the include_recyclerview layout from the routing example in getDataBinder; its
      // tag must be exactly "layout/include_recyclerview_0".
      case  LAYOUT_INCLUDERECYCLERVIEW: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          return new IncludeRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKDETAILSLISTLAYOUT: {
        if ("layout/item_feed_back_details_list_layout_0".equals(tag)) {
          return new ItemFeedBackDetailsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back_details_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_JFEXCHANGELAYOUT: {
        if ("layout/jf_exchange_layout_0".equals(tag)) {
          return new JfExchangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jf_exchange_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCLLOECTLAYOUT: {
        if ("layout/my_clloect_layout_0".equals(tag)) {
          return new MyClloectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_clloect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEDETAILLAYOUT: {
        if ("layout/notice_detail_layout_0".equals(tag)) {
          return new NoticeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTLAYOUT: {
        if ("layout/order_list_layout_0".equals(tag)) {
          return new OrderListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYDETALISLAYOUT: {
        if ("layout/order_pay_detalis_layout_0".equals(tag)) {
          return new OrderPayDetalisLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_detalis_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLISTFRAGMENTLAYOUT: {
        if ("layout/play_list_fragment_layout_0".equals(tag)) {
          return new PlayListFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QIUJVFRAGMENTLAYOUT: {
        if ("layout/qiujv_fragment_layout_0".equals(tag)) {
          return new QiujvFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qiujv_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QIUJVZHUIGENGLAYOUT: {
        if ("layout/qiujv_zhuigeng_layout_0".equals(tag)) {
          return new QiujvZhuigengLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qiujv_zhuigeng_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONBACKLAYOUT: {
        if ("layout/question_back_layout_0".equals(tag)) {
          return new QuestionBackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_back_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWLISTLAYOUT: {
        if ("layout/recycler_view_list_layout_0".equals(tag)) {
          return new RecyclerViewListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONDETAILLAYOUT: {
        if ("layout/station_detail_layout_0".equals(tag)) {
          return new StationDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for station_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBJECTDETAILLAYOUT: {
        if ("layout/subject_detail_layout_0".equals(tag)) {
          return new SubjectDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBUYFRAGMENTLAYOUT: {
        if ("layout/vip_buy_fragment_layout_0".equals(tag)) {
          return new VipBuyFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_buy_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPBUYLAYOUT: {
        if ("layout/vip_buy_layout_0".equals(tag)) {
          return new VipBuyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_buy_layout is invalid. Received: " + tag);
      }
      // Number 100, the last case here and the value getDataBinder uses as its split point.
      // Because that test is "<= 100", this layout belongs to this helper and not to
      // internalGetViewDataBinding1.
      case  LAYOUT_VIPBUYRESULTLAYOUT: {
        if ("layout/vip_buy_result_layout_0".equals(tag)) {
          return new VipBuyResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_buy_result_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 54 to 100. Through getDataBinder that does not occur:
    // numbers 1 to 53 are resolved before the helper is called, and numbers above 100 are sent
    // elsewhere.
    return null;
  }

  /**
   * Handles the final seven local numbers, 101 to 107, under the same preconditions as
   * internalGetViewDataBinding0. The tag is non-null, and the number has already been routed here
   * by the <= 100 test in getDataBinder.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101, the lowest value this helper serves.
      case  LAYOUT_WITHDRAWRECORDCHILDLAYOUT: {
        if ("layout/withdraw_record_child_layout_0".equals(tag)) {
          return new WithdrawRecordChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_record_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWRESULTLAYOUT: {
        if ("layout/withdraw_result_layout_0".equals(tag)) {
          return new WithdrawResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_YJWITHDRAWALLAYOUT: {
        if ("layout/yj_withdrawal_layout_0".equals(tag)) {
          return new YjWithdrawalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yj_withdrawal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ZHUXIAOACCOUNTLAYOUT: {
        if ("layout/zhuxiao_account_layout_0".equals(tag)) {
          return new ZhuxiaoAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhuxiao_account_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ZHUXIAOCOMFIRMLAYOUT: {
        if ("layout/zhuxiao_comfirm_layout_0".equals(tag)) {
          return new ZhuxiaoComfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhuxiao_comfirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ZHUXIAOSENDCODELAYOUT: {
        if ("layout/zhuxiao_send_code_layout_0".equals(tag)) {
          return new ZhuxiaoSendCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhuxiao_send_code_layout is invalid. Received: " + tag);
      }
      // Number 107, the highest local number. A new layout numbered 108 would need its own case
      // here, since every number above 100 is sent to this method.
      case  LAYOUT_ZHUXIAOSUCCESSTIPSLAYOUT: {
        if ("layout/zhuxiao_success_tips_layout_0".equals(tag)) {
          return new ZhuxiaoSuccessTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhuxiao_success_tips_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number above 100 that has no case here. With the lookup table capped at
    // 107, the shown callers do not produce one.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * before any lookup. Only views[0] supplies the tag, so that element must be non-null. The
   * switch below has no cases, so after the tag check every known layout also ends in null, while
   * a null tag on views[0] still throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown layoutId yields 0 and skips
    // straight to the null return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view stands for the whole group; tags on views[1] onward are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels this switch selects nothing, so control always continues to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same not-found value used elsewhere in this class. Without this check the
    // HashMap lookup would also find nothing, because no null key is put into sKeys, so the early
    // return only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers that nested class's initialization, which
    // fills sKeys with all 107 entries; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or gives 0 when the lookup found nothing. Example:
    // "layout/activity_main_0" returns R.layout.activity_main, while "layout/activity_main_1" or
    // plain "activity_main" returns 0, because only the exact strings put into sKeys are keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable number into its name. Keys 0 to 3 give "_all", "click", "model" and
   * "onClick". Any other number returns null, which SparseArray.get produces for a missing key, so
   * callers must handle a null result. Example: 2 returns "model" and 4 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new two-element list on every call, so callers may keep or alter it without
   * affecting later calls. The order is fixed: the androidx base-adapters mapper first, then the
   * mapper from the me.hgj.jetpackmvvm package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes a static nested class only when it is first used, so this table
   * is built on the first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 equals the four puts below. Keys run from 0 to 3 without gaps, and the names
     * appear in ascending character order, with the underscore sorting before the lowercase
     * letters.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "model");
      sKeys.put(3, "onClick");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup, it is initialized
   * on first use. Each key is the same literal that the matching case in getDataBinder or its
   * helpers compares against. Renaming a layout therefore means editing both places, or
   * getLayoutId and getDataBinder would disagree about the tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity hint 107 up to a 128-slot table, and with the default load
     * factor of 0.75 that table holds 96 entries before growing. Filling all 107 entries therefore
     * enlarges it once during the static block below; lookup results are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Values use the fully qualified com.cybevia.R class, the same R referenced without
      // qualification in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables agree on resource ids.
      sKeys.put("layout/activity_address_ed_add_0", com.cybevia.R.layout.activity_address_ed_add);
      sKeys.put("layout/activity_address_list_0", com.cybevia.R.layout.activity_address_list);
      sKeys.put("layout/activity_bamboo_record_0", com.cybevia.R.layout.activity_bamboo_record);
      sKeys.put("layout/activity_band_email_0", com.cybevia.R.layout.activity_band_email);
      sKeys.put("layout/activity_bind_phone_0", com.cybevia.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_comment_detail_0", com.cybevia.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_confirm_order_0", com.cybevia.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_count_down_0", com.cybevia.R.layout.activity_count_down);
      sKeys.put("layout/activity_coupon_main_0", com.cybevia.R.layout.activity_coupon_main);
      sKeys.put("layout/activity_down_mannger_main_0", com.cybevia.R.layout.activity_down_mannger_main);
      sKeys.put("layout/activity_exchange_cdk_0", com.cybevia.R.layout.activity_exchange_cdk);
      sKeys.put("layout/activity_exchange_success_0", com.cybevia.R.layout.activity_exchange_success);
      sKeys.put("layout/activity_feed_back_0", com.cybevia.R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_list_0", com.cybevia.R.layout.activity_feed_back_list);
      sKeys.put("layout/activity_forget_main_0", com.cybevia.R.layout.activity_forget_main);
      sKeys.put("layout/activity_login_main_0", com.cybevia.R.layout.activity_login_main);
      sKeys.put("layout/activity_main_0", com.cybevia.R.layout.activity_main);
      sKeys.put("layout/activity_notice_main_0", com.cybevia.R.layout.activity_notice_main);
      sKeys.put("layout/activity_order_0", com.cybevia.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.cybevia.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pk_view_0", com.cybevia.R.layout.activity_pk_view);
      sKeys.put("layout/activity_play_video_0", com.cybevia.R.layout.activity_play_video);
      sKeys.put("layout/activity_pwd_login_0", com.cybevia.R.layout.activity_pwd_login);
      sKeys.put("layout/activity_register_main_0", com.cybevia.R.layout.activity_register_main);
      sKeys.put("layout/activity_rules_html_0", com.cybevia.R.layout.activity_rules_html);
      sKeys.put("layout/activity_set_pwd_0", com.cybevia.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_set_pwd_one_0", com.cybevia.R.layout.activity_set_pwd_one);
      sKeys.put("layout/activity_set_pwd_two_0", com.cybevia.R.layout.activity_set_pwd_two);
      sKeys.put("layout/activity_sign_0", com.cybevia.R.layout.activity_sign);
      sKeys.put("layout/activity_sort_layout_0", com.cybevia.R.layout.activity_sort_layout);
      sKeys.put("layout/activity_splash_0", com.cybevia.R.layout.activity_splash);
      sKeys.put("layout/activity_user_edit_0", com.cybevia.R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_edit_name_0", com.cybevia.R.layout.activity_user_edit_name);
      sKeys.put("layout/activity_user_edit_new_0", com.cybevia.R.layout.activity_user_edit_new);
      sKeys.put("layout/activity_user_invite_main_0", com.cybevia.R.layout.activity_user_invite_main);
      sKeys.put("layout/activity_user_invite_main1_0", com.cybevia.R.layout.activity_user_invite_main1);
      sKeys.put("layout/activity_user_invite_v2_layout_0", com.cybevia.R.layout.activity_user_invite_v2_layout);
      sKeys.put("layout/activity_user_invite_v3_layout_0", com.cybevia.R.layout.activity_user_invite_v3_layout);
      sKeys.put("layout/activity_user_main_0", com.cybevia.R.layout.activity_user_main);
      sKeys.put("layout/activity_user_set_main_0", com.cybevia.R.layout.activity_user_set_main);
      sKeys.put("layout/activity_vip_record_0", com.cybevia.R.layout.activity_vip_record);
      sKeys.put("layout/activity_vip_record_detail_0", com.cybevia.R.layout.activity_vip_record_detail);
      sKeys.put("layout/activity_wallet_main_0", com.cybevia.R.layout.activity_wallet_main);
      sKeys.put("layout/activity_web_layout_0", com.cybevia.R.layout.activity_web_layout);
      sKeys.put("layout/activity_web_main_0", com.cybevia.R.layout.activity_web_main);
      sKeys.put("layout/activity_welfare_record_0", com.cybevia.R.layout.activity_welfare_record);
      sKeys.put("layout/activity_withdraw_0", com.cybevia.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", com.cybevia.R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_x_shop_main_0", com.cybevia.R.layout.activity_x_shop_main);
      sKeys.put("layout/activity_x_shop_product_detail_0", com.cybevia.R.layout.activity_x_shop_product_detail);
      sKeys.put("layout/ai_chat_layout_0", com.cybevia.R.layout.ai_chat_layout);
      sKeys.put("layout/bamboo_buy_layout_0", com.cybevia.R.layout.bamboo_buy_layout);
      sKeys.put("layout/bamboo_buy_v2_layout_0", com.cybevia.R.layout.bamboo_buy_v2_layout);
      sKeys.put("layout/dialog_address_choose_area_layout_0", com.cybevia.R.layout.dialog_address_choose_area_layout);
      sKeys.put("layout/dialog_open_vip_fragment_layout_0", com.cybevia.R.layout.dialog_open_vip_fragment_layout);
      sKeys.put("layout/drama_bd_fregment_layout_0", com.cybevia.R.layout.drama_bd_fregment_layout);
      sKeys.put("layout/drama_bd_main_layout_0", com.cybevia.R.layout.drama_bd_main_layout);
      sKeys.put("layout/drama_classification_fragment_layout_0", com.cybevia.R.layout.drama_classification_fragment_layout);
      sKeys.put("layout/drama_classification_layout_0", com.cybevia.R.layout.drama_classification_layout);
      sKeys.put("layout/drama_detail_layout_0", com.cybevia.R.layout.drama_detail_layout);
      sKeys.put("layout/drama_detail_v2_layout_0", com.cybevia.R.layout.drama_detail_v2_layout);
      sKeys.put("layout/drama_details_v3_layout_0", com.cybevia.R.layout.drama_details_v3_layout);
      sKeys.put("layout/drama_fragment_layout_0", com.cybevia.R.layout.drama_fragment_layout);
      sKeys.put("layout/drama_main_fragment_layout_0", com.cybevia.R.layout.drama_main_fragment_layout);
      sKeys.put("layout/drama_main_layout_0", com.cybevia.R.layout.drama_main_layout);
      sKeys.put("layout/drama_new_play_layout_0", com.cybevia.R.layout.drama_new_play_layout);
      sKeys.put("layout/drama_search_layout_0", com.cybevia.R.layout.drama_search_layout);
      sKeys.put("layout/drama_update_layout_0", com.cybevia.R.layout.drama_update_layout);
      sKeys.put("layout/feed_back_details_layout_0", com.cybevia.R.layout.feed_back_details_layout);
      // Every key is a distinct string, so each put adds a new entry; a repeated key would
      // overwrite the earlier value. Example: "layout/fragment_home_0" maps to
      // R.layout.fragment_home, which INTERNAL_LAYOUT_ID_LOOKUP turns into 70.
      sKeys.put("layout/fragment_home_0", com.cybevia.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", com.cybevia.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_child_v2_layout_0", com.cybevia.R.layout.fragment_home_child_v2_layout);
      sKeys.put("layout/fragment_home_child_v3_layout_0", com.cybevia.R.layout.fragment_home_child_v3_layout);
      sKeys.put("layout/fragment_home_site_0", com.cybevia.R.layout.fragment_home_site);
      sKeys.put("layout/fragment_home_v2_layout_0", com.cybevia.R.layout.fragment_home_v2_layout);
      sKeys.put("layout/fragment_listen_0", com.cybevia.R.layout.fragment_listen);
      sKeys.put("layout/fragment_new_mine_0", com.cybevia.R.layout.fragment_new_mine);
      sKeys.put("layout/fragment_sort_layout_0", com.cybevia.R.layout.fragment_sort_layout);
      sKeys.put("layout/fragment_welfare_0", com.cybevia.R.layout.fragment_welfare);
      sKeys.put("layout/h5_webactivity_layout_0", com.cybevia.R.layout.h5_webactivity_layout);
      sKeys.put("layout/home_more_default_layout_0", com.cybevia.R.layout.home_more_default_layout);
      sKeys.put("layout/in_detail_layout_0", com.cybevia.R.layout.in_detail_layout);
      sKeys.put("layout/in_main_layout_0", com.cybevia.R.layout.in_main_layout);
      sKeys.put("layout/include_recyclerview_0", com.cybevia.R.layout.include_recyclerview);
      sKeys.put("layout/item_feed_back_details_list_layout_0", com.cybevia.R.layout.item_feed_back_details_list_layout);
      sKeys.put("layout/jf_exchange_layout_0", com.cybevia.R.layout.jf_exchange_layout);
      sKeys.put("layout/my_clloect_layout_0", com.cybevia.R.layout.my_clloect_layout);
      sKeys.put("layout/notice_detail_layout_0", com.cybevia.R.layout.notice_detail_layout);
      sKeys.put("layout/order_list_layout_0", com.cybevia.R.layout.order_list_layout);
      sKeys.put("layout/order_pay_detalis_layout_0", com.cybevia.R.layout.order_pay_detalis_layout);
      sKeys.put("layout/play_list_fragment_layout_0", com.cybevia.R.layout.play_list_fragment_layout);
      sKeys.put("layout/qiujv_fragment_layout_0", com.cybevia.R.layout.qiujv_fragment_layout);
      sKeys.put("layout/qiujv_zhuigeng_layout_0", com.cybevia.R.layout.qiujv_zhuigeng_layout);
      sKeys.put("layout/question_back_layout_0", com.cybevia.R.layout.question_back_layout);
      sKeys.put("layout/recycler_view_list_layout_0", com.cybevia.R.layout.recycler_view_list_layout);
      sKeys.put("layout/station_detail_layout_0", com.cybevia.R.layout.station_detail_layout);
      sKeys.put("layout/subject_detail_layout_0", com.cybevia.R.layout.subject_detail_layout);
      sKeys.put("layout/vip_buy_fragment_layout_0", com.cybevia.R.layout.vip_buy_fragment_layout);
      sKeys.put("layout/vip_buy_layout_0", com.cybevia.R.layout.vip_buy_layout);
      sKeys.put("layout/vip_buy_result_layout_0", com.cybevia.R.layout.vip_buy_result_layout);
      sKeys.put("layout/withdraw_record_child_layout_0", com.cybevia.R.layout.withdraw_record_child_layout);
      sKeys.put("layout/withdraw_result_layout_0", com.cybevia.R.layout.withdraw_result_layout);
      sKeys.put("layout/yj_withdrawal_layout_0", com.cybevia.R.layout.yj_withdrawal_layout);
      sKeys.put("layout/zhuxiao_account_layout_0", com.cybevia.R.layout.zhuxiao_account_layout);
      sKeys.put("layout/zhuxiao_comfirm_layout_0", com.cybevia.R.layout.zhuxiao_comfirm_layout);
      sKeys.put("layout/zhuxiao_send_code_layout_0", com.cybevia.R.layout.zhuxiao_send_code_layout);
      // Last of the 107 entries, matching the 107 puts into INTERNAL_LAYOUT_ID_LOOKUP and the 107
      // case blocks across the three switches.
      sKeys.put("layout/zhuxiao_success_tips_layout_0", com.cybevia.R.layout.zhuxiao_success_tips_layout);
    }
  }
}
