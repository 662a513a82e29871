/*
 * Holds integer constants that identify styles and themes, one public static final int per style,
 * which other code reads directly to apply a style by ID. The class has no methods or state, so
 * nothing depends on call order. Values mostly rise in declaration order, but they jump across
 * gaps between groups and swap order in a few pairs. Treat each value as an opaque key that cannot
 * be computed from a neighbour.
 */
package com.lanlevan.lanlevan;

/** Style resource IDs. */
public final class AppResourceIds {

  /**
   * Because these are int fields set from literals, each one is a compile-time constant. javac
   * copies the value into every class that reads it, so after a number changes here every caller
   * must be recompiled to see it. Any field can also serve as a switch case label, and a switch
   * over these fields compiles only while the labels it uses have distinct values.
   */
  public static final int ActionBarBlackTextStyle = 2132082688;

  /**
   * ActionChip and its fourteen variants fill one unbroken run from 2132082689 to 2132082703, so
   * ActionChip_ShareReferralIcon minus ActionChip is 14. The run exists only because each value is
   * written out: inserting a field does not renumber its neighbours.
   */
  public static final int ActionChip = 2132082689;

  public static final int ActionChip_AcceptFriendRequest = 2132082690;

  public static final int ActionChip_AcceptedFriendRequest = 2132082691;

  public static final int ActionChip_AddFriends = 2132082692;

  public static final int ActionChip_ChevronRight = 2132082693;

  public static final int ActionChip_DeclineFriendRequest = 2132082694;

  public static final int ActionChip_DeclinedFriendRequest = 2132082695;

  public static final int ActionChip_PendingOutgoingFriendRequest = 2132082696;

  public static final int ActionChip_RedemptionMark = 2132082697;

  public static final int ActionChip_RedemptionUnmarked = 2132082698;

  public static final int ActionChip_SelectAllFriendRequests = 2132082699;

  public static final int ActionChip_SelectedFriendRequest = 2132082700;

  public static final int ActionChip_SendFriendRequest = 2132082701;

  public static final int ActionChip_Share = 2132082702;

  public static final int ActionChip_ShareReferralIcon = 2132082703;

  /**
   * The run breaks here. After 2132082703 the next value is 2132082713, so no field holds
   * 2132082704 through 2132082712. Code that steps from one ID to the next by adding 1 would reach
   * numbers that no field here names.
   */
  public static final int AppBaseTheme = 2132082713;

  public static final int AppEditText = 2132082714;

  public static final int AppEditTextBase = 2132082715;

  public static final int AppTheme = 2132082716;

  /**
   * Another gap follows. AppTheme is 2132082716 and this field is 2132083001, so they are 285
   * apart, and nothing in this class lies between them.
   */
  public static final int BlackTitleBarTextColor = 2132083001;

  /**
   * Body1 and its variants run from 2132083002 to 2132083014 with no holes, although two entries
   * below are listed out of numeric order.
   */
  public static final int Body1 = 2132083002;

  public static final int Body1_Accent = 2132083003;

  public static final int Body1_Brand = 2132083004;

  public static final int Body1_BrandAlt = 2132083005;

  public static final int Body1_Default = 2132083006;

  /**
   * Declaration order and numeric order disagree in this pair. Body1_DefaultAlt is listed first
   * but holds 2132083008, while Body1_Default_AlertBody below it holds 2132083007. Sorting these
   * fields by value therefore does not reproduce the source order.
   */
  public static final int Body1_DefaultAlt = 2132083008;

  public static final int Body1_Default_AlertBody = 2132083007;

  public static final int Body1_Grey100 = 2132083009;

  public static final int Body1_Grey400 = 2132083010;

  public static final int Body1_Grey800 = 2132083011;

  public static final int Body1_NeutralAlt = 2132083012;

  public static final int Body1_SecondaryDefault = 2132083013;

  public static final int Body1_White = 2132083014;

  public static final int Body2 = 2132083015;

  /**
   * The Body2MD group is declared before the Body2_ variants, yet its values (2132083032 to
   * 2132083042) come after theirs (2132083016 to 2132083031). Body2 itself, at 2132083015,
   * precedes both groups. Position in the file is therefore no guide to relative value.
   */
  public static final int Body2MD = 2132083032;

  public static final int Body2MD_Accent = 2132083033;

  public static final int Body2MD_Bold = 2132083034;

  public static final int Body2MD_Brand = 2132083035;

  public static final int Body2MD_BrandAlt = 2132083036;

  public static final int Body2MD_Default = 2132083037;

  public static final int Body2MD_DefaultAlt = 2132083038;

  public static final int Body2MD_Grey100 = 2132083039;

  public static final int Body2MD_Grey400 = 2132083040;

  public static final int Body2MD_Purple = 2132083041;

  public static final int Body2MD_White = 2132083042;

  /**
   * The Body2_ variants resume numbering directly after Body2: Body2_Accent is Body2 plus 1.
   */
  public static final int Body2_Accent = 2132083016;

  public static final int Body2_Brand = 2132083017;

  public static final int Body2_BrandAlt = 2132083018;

  public static final int Body2_Default = 2132083019;

  /**
   * This is the same swap as in Body1. Body2_DefaultAlt (2132083021) and Body2_DefaultAlt_Bold
   * (2132083022) are listed above Body2_Default_Bold (2132083020), which by value sits between
   * Body2_Default (2132083019) and them.
   */
  public static final int Body2_DefaultAlt = 2132083021;

  public static final int Body2_DefaultAlt_Bold = 2132083022;

  public static final int Body2_Default_Bold = 2132083020;

  public static final int Body2_Grey100 = 2132083023;

  public static final int Body2_Grey400 = 2132083024;

  public static final int Body2_Grey800 = 2132083025;

  public static final int Body2_NeutralDefaultAlt = 2132083026;

  public static final int Body2_Purple = 2132083027;

  public static final int Body2_Purple_Bold = 2132083028;

  public static final int Body2_SecondaryDefault = 2132083029;

  public static final int Body2_White = 2132083030;

  public static final int Body2_White_Bold = 2132083031;

  /**
   * BodyBig continues without a gap from Body2MD_White (2132083042), and its ten values end at
   * 2132083052. Breadcrumb follows at 2132083053.
   */
  public static final int BodyBig = 2132083043;

  public static final int BodyBig_Accent = 2132083044;

  public static final int BodyBig_Brand = 2132083045;

  public static final int BodyBig_BrandAlt = 2132083046;

  public static final int BodyBig_Default = 2132083047;

  public static final int BodyBig_DefaultAlt = 2132083048;

  public static final int BodyBig_Grey100 = 2132083049;

  public static final int BodyBig_Grey400 = 2132083050;

  public static final int BodyBig_Purple = 2132083051;

  public static final int BodyBig_White = 2132083052;

  public static final int Breadcrumb = 2132083053;

  /**
   * After Breadcrumb at 2132083053, seventeen numbers (2132083054 to 2132083070) have no field
   * before this one at 2132083071.
   */
  public static final int Button = 2132083071;

  public static final int CalendarDialog = 2132083072;

  /**
   * The Caption group holds nine consecutive values, 2132083073 to 2132083081.
   */
  public static final int Caption = 2132083073;

  public static final int Caption_Accent = 2132083074;

  public static final int Caption_Brand = 2132083075;

  public static final int Caption_BrandAlt = 2132083076;

  public static final int Caption_Default = 2132083077;

  public static final int Caption_DefaultAlt = 2132083078;

  public static final int Caption_Grey100 = 2132083079;

  public static final int Caption_Grey400 = 2132083080;

  public static final int Caption_White = 2132083081;

  /**
   * Three numbers, 2132083082 to 2132083084, are skipped between Caption_White and this field.
   */
  public static final int Chip = 2132083085;

  public static final int Chip_Add_White = 2132083086;

  public static final int Chip_Default = 2132083087;

  public static final int Chip_White = 2132083088;

  public static final int CustomActionBar = 2132083089;

  public static final int DialogFragmentStyle = 2132083090;

  /**
   * After DialogFragmentStyle at 2132083090, the values jump to 2132083126. This button family
   * then fills twenty consecutive values through 2132083145, ordered primary, secondary and then
   * tertiary.
   */
  public static final int FetchButton = 2132083126;

  public static final int FetchButton_Primary = 2132083127;

  public static final int FetchButton_Primary_ButtonDefault = 2132083128;

  public static final int FetchButton_Primary_ButtonDefault_DarkModeButtonDefault = 2132083129;

  public static final int FetchButton_Primary_ButtonDefault_Disabled = 2132083130;

  public static final int FetchButton_Primary_ButtonDefault_Full = 2132083131;

  public static final int FetchButton_Primary_ButtonDefault_Pepsi = 2132083132;

  public static final int FetchButton_Primary_ButtonDefault_Social = 2132083133;

  public static final int FetchButton_Secondary = 2132083134;

  public static final int FetchButton_Secondary_ButtonDefault = 2132083135;

  public static final int FetchButton_Secondary_ButtonDefault_Disabled = 2132083136;

  public static final int FetchButton_Secondary_ButtonDefault_Full = 2132083137;

  public static final int FetchButton_Secondary_ButtonDefault_Full_XXLargeHeight = 2132083138;

  public static final int FetchButton_Tertiary = 2132083139;

  public static final int FetchButton_Tertiary_ButtonDefault = 2132083140;

  public static final int FetchButton_Tertiary_ButtonDefault_Blue300 = 2132083141;

  public static final int FetchButton_Tertiary_ButtonDefault_Full = 2132083142;

  public static final int FetchButton_Tertiary_ButtonDefault_Social = 2132083143;

  public static final int FetchButton_Tertiary_ButtonDefault_White = 2132083144;

  public static final int FetchButton_Tertiary_Icon = 2132083145;

  public static final int FetchCardView = 2132083146;

  public static final int FetchMaterialEditText = 2132083147;

  public static final int FetchMenuTextAppearance = 2132083148;

  public static final int FetchSearchEditText = 2132083149;

  public static final int FetchSelectableCardView = 2132083150;

  public static final int FetchSwitch = 2132083151;

  public static final int FetchTextView = 2132083152;

  public static final int FetchTitleTextAppearance = 2132083153;

  /**
   * The two numbers 2132083154 and 2132083155 have no field; they lie between the previous field
   * and this one.
   */
  public static final int FriendsConnectionActionConfirmationDialog = 2132083156;

  public static final int FullscreenDialogFragment = 2132083157;

  public static final int FunOnboardingActionBar = 2132083158;

  public static final int FunOnboardingEditText = 2132083159;

  public static final int FunOnboardingPoints = 2132083160;

  public static final int FunOnboardingTextInputLayout = 2132083161;

  /**
   * Thirty-one numbers (2132083162 to 2132083192) are unused here between the onboarding group and
   * this theme.
   */
  public static final int GoogleSSOTheme = 2132083193;

  public static final int LargeTitle = 2132083194;

  public static final int LargeTitle_Accent = 2132083195;

  public static final int LargeTitle_Bold = 2132083196;

  public static final int LargeTitle_Brand = 2132083197;

  public static final int LargeTitle_BrandAlt = 2132083198;

  public static final int LargeTitle_Default = 2132083199;

  public static final int LargeTitle_DefaultAlt = 2132083200;

  public static final int LargeTitle_Grey100 = 2132083201;

  public static final int LargeTitle_Grey400 = 2132083202;

  public static final int LargeTitle_White = 2132083203;

  /**
   * LargeTitleBold continues straight on from LargeTitle_White (2132083203). Unlike Body2MD, it is
   * also declared after the other group, so source order and value order agree here.
   */
  public static final int LargeTitleBold = 2132083204;

  public static final int LargeTitleBold_Accent = 2132083205;

  public static final int LargeTitleBold_Brand = 2132083206;

  public static final int LargeTitleBold_BrandAlt = 2132083207;

  public static final int LargeTitleBold_Default = 2132083208;

  public static final int LargeTitleBold_DefaultAlt = 2132083209;

  public static final int LargeTitleBold_Grey100 = 2132083210;

  public static final int LargeTitleBold_Grey400 = 2132083211;

  public static final int LargeTitleBold_White = 2132083212;

  public static final int LibEditText = 2132083213;

  public static final int LibEditTextBase = 2132083214;

  /**
   * The next few fields stand alone with wide gaps: 2132083235, 2132083253 and 2132083285. No
   * arithmetic relation links them.
   */
  public static final int MerchRadioChip = 2132083235;

  public static final int PopOverText = 2132083253;

  public static final int RoundButton = 2132083285;

  public static final int RoundedBottomSheet = 2132083286;

  public static final int RoundedBottomSheetStyle = 2132083287;

  public static final int ScanDone = 2132083305;

  /**
   * The single number 2132083306 is skipped between ScanDone and this field. The four selectable
   * and shape fields then run consecutively to 2132083310.
   */
  public static final int SelectableCardView = 2132083307;

  public static final int SelectableRoundView = 2132083308;

  public static final int SelectableView = 2132083309;

  public static final int ShapeAppearance_Image_Rounded = 2132083310;

  /**
   * Small is 2132083364, and its twelve Small_ variants fill 2132083365 to 2132083376. SmallMD and
   * its eighteen variants then take 2132083377 to 2132083395, even though SmallMD is declared
   * first.
   */
  public static final int Small = 2132083364;

  public static final int SmallMD = 2132083377;

  public static final int SmallMD_Accent = 2132083378;

  public static final int SmallMD_Bold = 2132083379;

  public static final int SmallMD_Brand = 2132083380;

  public static final int SmallMD_BrandAlt = 2132083381;

  public static final int SmallMD_Default = 2132083382;

  public static final int SmallMD_DefaultAlt = 2132083383;

  public static final int SmallMD_FriendRequestPurple = 2132083384;

  public static final int SmallMD_Grey100 = 2132083385;

  public static final int SmallMD_Grey400 = 2132083386;

  public static final int SmallMD_Grey800 = 2132083387;

  public static final int SmallMD_NeutralDefaultAlt = 2132083388;

  public static final int SmallMD_Purpureus = 2132083389;

  public static final int SmallMD_Purpureus_Bold = 2132083390;

  public static final int SmallMD_RewardGreen = 2132083391;

  public static final int SmallMD_RewardPurple = 2132083392;

  public static final int SmallMD_RewardRed = 2132083393;

  public static final int SmallMD_White = 2132083394;

  public static final int SmallMD_WhiteBold = 2132083395;

  public static final int Small_Accent = 2132083365;

  public static final int Small_Brand = 2132083366;

  public static final int Small_BrandAlt = 2132083367;

  public static final int Small_Default = 2132083368;

  /**
   * This is the same reversed pair as in Body1 and Body2. Small_DefaultAlt (2132083370) is
   * declared before Small_Default_Bold (2132083369).
   */
  public static final int Small_DefaultAlt = 2132083370;

  public static final int Small_Default_Bold = 2132083369;

  public static final int Small_Grey100 = 2132083371;

  public static final int Small_Grey400 = 2132083372;

  public static final int Small_Grey800 = 2132083373;

  public static final int Small_GreyDark = 2132083374;

  public static final int Small_White = 2132083375;

  public static final int Small_White_Bold = 2132083376;

  /**
   * The social, sort-chip and tab-layout fields continue the count from SmallMD_WhiteBold without
   * a break, from 2132083396 to 2132083403.
   */
  public static final int SocialFriendEntryFriendsChip = 2132083396;

  public static final int SocialFriendRequestHub = 2132083397;

  public static final int SocialLeaderboardBottomStickyItem = 2132083398;

  public static final int SortChip = 2132083399;

  public static final int SortChip_Leaderboard = 2132083400;

  public static final int SortChip_Social = 2132083401;

  public static final int TabLayoutDesign = 2132083402;

  public static final int TabLayoutTextAppearance = 2132083403;

  /**
   * TextInputLayout at 2132083529 lies 126 above TabLayoutTextAppearance at 2132083403.
   */
  public static final int TextInputLayout = 2132083529;

  public static final int TextInputLayoutAutoComplete = 2132083530;

  public static final int Theme_App_Starting = 2132083531;

  /**
   * The two widget themes sit at 2132083554 and 2132083555, which is 23 above Theme_App_Starting.
   */
  public static final int Theme_AppWidget_AppWidgetContainer = 2132083554;

  public static final int Theme_AppWidget_AppWidgetContainerParent = 2132083555;

  /**
   * The Title groups form one unbroken block of 61 values, 2132083751 to 2132083811. Title0 has
   * three entries, Title1 nine, Title2 twelve, Title3 eleven, Title4 thirteen and Title5 thirteen.
   */
  public static final int Title0 = 2132083751;

  public static final int Title0_Default = 2132083752;

  public static final int Title0_White = 2132083753;

  public static final int Title1 = 2132083754;

  public static final int Title1_Accent = 2132083755;

  public static final int Title1_Brand = 2132083756;

  public static final int Title1_BrandAlt = 2132083757;

  public static final int Title1_Default = 2132083758;

  public static final int Title1_DefaultAlt = 2132083759;

  public static final int Title1_Grey100 = 2132083760;

  public static final int Title1_Grey400 = 2132083761;

  public static final int Title1_White = 2132083762;

  public static final int Title2 = 2132083763;

  public static final int Title2_Accent = 2132083764;

  public static final int Title2_Brand = 2132083765;

  public static final int Title2_BrandAlt = 2132083766;

  public static final int Title2_Default = 2132083767;

  public static final int Title2_DefaultAlt = 2132083768;

  public static final int Title2_Grey100 = 2132083769;

  public static final int Title2_Grey400 = 2132083770;

  public static final int Title2_Points = 2132083771;

  public static final int Title2_Purple = 2132083772;

  public static final int Title2_SecondaryDefault = 2132083773;

  public static final int Title2_White = 2132083774;

  public static final int Title3 = 2132083775;

  public static final int Title3_Accent = 2132083776;

  public static final int Title3_Brand = 2132083777;

  public static final int Title3_BrandAlt = 2132083778;

  public static final int Title3_Default = 2132083779;

  public static final int Title3_DefaultAlt = 2132083780;

  public static final int Title3_Grey100 = 2132083781;

  public static final int Title3_Grey400 = 2132083782;

  public static final int Title3_Italic = 2132083783;

  public static final int Title3_Purple = 2132083784;

  public static final int Title3_White = 2132083785;

  public static final int Title4 = 2132083786;

  public static final int Title4_Accent = 2132083787;

  public static final int Title4_Brand = 2132083788;

  public static final int Title4_BrandAlt = 2132083789;

  public static final int Title4_Default = 2132083790;

  public static final int Title4_DefaultAlt = 2132083791;

  public static final int Title4_Grey100 = 2132083792;

  public static final int Title4_Grey400 = 2132083793;

  public static final int Title4_Medium = 2132083794;

  public static final int Title4_Medium_White = 2132083795;

  public static final int Title4_Purple = 2132083796;

  public static final int Title4_SecondaryDefault = 2132083797;

  public static final int Title4_White = 2132083798;

  public static final int Title5 = 2132083799;

  public static final int Title5_Accent = 2132083800;

  public static final int Title5_Bold = 2132083801;

  public static final int Title5_Brand = 2132083802;

  public static final int Title5_BrandAlt = 2132083803;

  public static final int Title5_Default = 2132083804;

  public static final int Title5_DefaultAlt = 2132083805;

  public static final int Title5_Grey100 = 2132083806;

  public static final int Title5_Grey400 = 2132083807;

  public static final int Title5_GreyDark = 2132083808;

  public static final int Title5_Red = 2132083809;

  public static final int Title5_SecondaryDefault = 2132083810;

  public static final int Title5_White = 2132083811;

  /**
   * The Widget_AppWidget fields fill 22 consecutive values, 2132083886 to 2132083907: five
   * containers, seven image views, three progress bars and seven text views.
   */
  public static final int Widget_AppWidget_AppWidget_Container_PelmeDor = 2132083886;

  public static final int Widget_AppWidget_AppWidget_Container_Login = 2132083887;

  public static final int Widget_AppWidget_AppWidget_Container_Offer = 2132083888;

  public static final int Widget_AppWidget_AppWidget_Container_Snap = 2132083889;

  public static final int Widget_AppWidget_AppWidget_Container_Yellow100 = 2132083890;

  public static final int Widget_AppWidget_ImageView_EReciept = 2132083891;

  public static final int Widget_AppWidget_ImageView_FetchIcon = 2132083892;

  public static final int Widget_AppWidget_ImageView_FetchIcon_Alt = 2132083893;

  public static final int Widget_AppWidget_ImageView_PointIcon = 2132083894;

  public static final int Widget_AppWidget_ImageView_PointIcon_Large = 2132083895;

  public static final int Widget_AppWidget_ImageView_PointIcon_Offer = 2132083896;

  public static final int Widget_AppWidget_ImageView_Snap = 2132083897;

  public static final int Widget_AppWidget_ProgressBar_ProgressDrawable = 2132083898;

  public static final int Widget_AppWidget_ProgressBar_Segmented = 2132083899;

  public static final int Widget_AppWidget_ProgressBar_Segmented_Empty = 2132083900;

  public static final int Widget_AppWidget_TextView_LogInSignUp = 2132083901;

  public static final int Widget_AppWidget_TextView_Offer = 2132083902;

  public static final int Widget_AppWidget_TextView_OfferPointValue = 2132083903;

  public static final int Widget_AppWidget_TextView_OfferTitle = 2132083904;

  public static final int Widget_AppWidget_TextView_Points = 2132083905;

  public static final int Widget_AppWidget_TextView_Points_Large = 2132083906;

  public static final int Widget_AppWidget_TextView_Points_Offer = 2132083907;

  /**
   * WidgetCircularProgressBar is 2132084208, which is 301 above the last widget value, 2132083907.
   * The three fields after it add 1 each, up to 2132084211.
   */
  public static final int WidgetCircularProgressBar = 2132084208;

  public static final int WidgetHorizontalSpace = 2132084209;

  public static final int WidgetVerticalSpace = 2132084210;

  public static final int ZenBaseTheme = 2132084211;

  /**
   * The last three values are sparse: 2132084272, then 2132084279 and 2132084280. The final field
   * holds the largest value in the class, 1592 above ActionBarBlackTextStyle.
   */
  public static final int b1 = 2132084272;

  public static final int h1 = 2132084279;

  public static final int social_add_friend_fab = 2132084280;
}
