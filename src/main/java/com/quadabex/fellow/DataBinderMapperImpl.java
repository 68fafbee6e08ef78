/*
 * Gives each data binding layout name a fixed integer code. The codes are private static final int
 * constants in a subclass of the data binding library's DataBinderMapper. They run from 1 to 225
 * with no gaps and no repeats, and are grouped by name prefix in declaration order: ACTIVITY, then
 * ALERT, DIALOG, DLG and FRAGMENT. The class body declares no methods and holds only these
 * immutable values, so there is no shared mutable state and no required call order. Because the
 * constants are private compile-time constants, Java inlines them wherever this class uses them,
 * and no other class can refer to them by name.
 */
package com.quadabex.fellow;

import androidx.databinding.DataBinderMapper;

/*
 * Holds the integer codes that identify each data binding layout, which the binder mapper uses
 * to look up layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ACTIVITY block starts at 1 and rises by exactly one per declaration. It ends at 116 with
   * LAYOUT_ACTIVITYX5WEB, so it holds 116 codes. Each value must stay distinct from every other in
   * the file, because two names sharing a number could not be told apart by that number.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFETY = 2;

  private static final int LAYOUT_ACTIVITYADDMUSIC = 3;

  private static final int LAYOUT_ACTIVITYALLFAMILY = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHATROOMAUDIENCE = 6;

  private static final int LAYOUT_ACTIVITYCHATROOMFINISH = 7;

  private static final int LAYOUT_ACTIVITYCHATROOMLIVE = 8;

  private static final int LAYOUT_ACTIVITYCHATROOMPARENT = 9;

  private static final int LAYOUT_ACTIVITYCHOOSEFAMILY = 10;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 11;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCIRCLEMEMBERS = 13;

  private static final int LAYOUT_ACTIVITYCIRCLEMUTELIST = 14;

  private static final int LAYOUT_ACTIVITYCIRCLENOTIFICATIONS = 15;

  private static final int LAYOUT_ACTIVITYCIRCLESEARCH = 16;

  private static final int LAYOUT_ACTIVITYCIRCLESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCONTENTSHARE = 18;

  private static final int LAYOUT_ACTIVITYCONTINUOUSNOBLE = 19;

  private static final int LAYOUT_ACTIVITYCREATECIRCLE = 20;

  private static final int LAYOUT_ACTIVITYCREATEFAMILY = 21;

  private static final int LAYOUT_ACTIVITYCREATELIVE = 22;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 23;

  private static final int LAYOUT_ACTIVITYCREATEPACKET = 24;

  /**
   * LAYOUT_ACTIVITYCREATEPOST and LAYOUT_ACTIVITYCREATEPOSTCIRCLES share a prefix but are separate
   * entries with adjacent codes 25 and 26. A shared prefix never makes one code derive from
   * another.
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST = 25;

  private static final int LAYOUT_ACTIVITYCREATEPOSTCIRCLES = 26;

  private static final int LAYOUT_ACTIVITYCREATEQUICK = 27;

  private static final int LAYOUT_ACTIVITYCREATESERVICE = 28;

  private static final int LAYOUT_ACTIVITYEDITFAMILY = 29;

  private static final int LAYOUT_ACTIVITYEDITFAMILYNAME = 30;

  private static final int LAYOUT_ACTIVITYEDITJOINWEALTH = 31;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 32;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 33;

  private static final int LAYOUT_ACTIVITYEDITUSERREMARK = 34;

  private static final int LAYOUT_ACTIVITYFAMILY = 35;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 36;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 37;

  private static final int LAYOUT_ACTIVITYFAMILYRULE = 38;

  private static final int LAYOUT_ACTIVITYFAMILYTASK = 39;

  private static final int LAYOUT_ACTIVITYFOLLOWFANS = 40;

  private static final int LAYOUT_ACTIVITYGIFTWALL = 41;

  private static final int LAYOUT_ACTIVITYGROUPCREATE = 42;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 43;

  private static final int LAYOUT_ACTIVITYGROUPEDIT = 44;

  private static final int LAYOUT_ACTIVITYGROUPEDITNICKNAME = 45;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENT = 46;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERRANK = 47;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSMANAGEMENT = 48;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSMENTION = 49;

  private static final int LAYOUT_ACTIVITYGROUPNOTISETTING = 50;

  private static final int LAYOUT_ACTIVITYGROUPRANK = 51;

  private static final int LAYOUT_ACTIVITYGROUPSEARCH = 52;

  /**
   * LAYOUT_ACTIVITYGROUPSETTING takes 53 and the next line's LAYOUT_ACTIVITYGROUPS takes 54. The
   * sequence therefore does not follow plain string order of the constant names, in which GROUPS
   * would come first. The numbering follows declaration order, so re-sorting the lines without
   * renumbering would break the one-step rise.
   */
  private static final int LAYOUT_ACTIVITYGROUPSETTING = 53;

  private static final int LAYOUT_ACTIVITYGROUPS = 54;

  private static final int LAYOUT_ACTIVITYLIVELEVELINTRO = 55;

  private static final int LAYOUT_ACTIVITYLIVEMOUNTS = 56;

  private static final int LAYOUT_ACTIVITYLOGREG = 57;

  private static final int LAYOUT_ACTIVITYLUCKYBOXTIPS = 58;

  private static final int LAYOUT_ACTIVITYLUCKYCOMPOSE = 59;

  private static final int LAYOUT_ACTIVITYMAIN = 60;

  private static final int LAYOUT_ACTIVITYMSGPUSHSETTING = 61;

  private static final int LAYOUT_ACTIVITYMYFAMILYINFO = 62;

  private static final int LAYOUT_ACTIVITYMYGIFTLIST = 63;

  private static final int LAYOUT_ACTIVITYMYLIVE = 64;

  private static final int LAYOUT_ACTIVITYMYVIP = 65;

  private static final int LAYOUT_ACTIVITYMYWEALTH = 66;

  private static final int LAYOUT_ACTIVITYNAMEAUTH = 67;

  /**
   * LAYOUT_ACTIVITYNAMEAUTH1 is its own entry with code 68, one past LAYOUT_ACTIVITYNAMEAUTH at
   * 67. The trailing 1 is part of the name, not an offset applied to the earlier value.
   */
  private static final int LAYOUT_ACTIVITYNAMEAUTH1 = 68;

  private static final int LAYOUT_ACTIVITYNEWFAMILYAPPLY = 69;

  private static final int LAYOUT_ACTIVITYNOBLE = 70;

  private static final int LAYOUT_ACTIVITYOPENPACKET = 71;

  private static final int LAYOUT_ACTIVITYORDERRATE = 72;

  private static final int LAYOUT_ACTIVITYPOSTACTIONS = 73;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 74;

  private static final int LAYOUT_ACTIVITYPOSTLOCATION = 75;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 76;

  private static final int LAYOUT_ACTIVITYPWDLOGIN = 77;

  private static final int LAYOUT_ACTIVITYPWDSETTING = 78;

  private static final int LAYOUT_ACTIVITYQUICKORDERPAIR = 79;

  private static final int LAYOUT_ACTIVITYRECHARGE = 80;

  private static final int LAYOUT_ACTIVITYREGAVATAR = 81;

  private static final int LAYOUT_ACTIVITYREGPROFILE = 82;

  private static final int LAYOUT_ACTIVITYREPORT = 83;

  private static final int LAYOUT_ACTIVITYROOMRANK = 84;

  private static final int LAYOUT_ACTIVITYSEARCH = 85;

  private static final int LAYOUT_ACTIVITYSEARCHMUSIC = 86;

  private static final int LAYOUT_ACTIVITYSERVICE = 87;

  private static final int LAYOUT_ACTIVITYSERVICEQRCODE = 88;

  private static final int LAYOUT_ACTIVITYSETTING = 89;

  private static final int LAYOUT_ACTIVITYSIMPLELIST = 90;

  private static final int LAYOUT_ACTIVITYSMSCODE = 91;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 92;

  private static final int LAYOUT_ACTIVITYSNATCHORDER = 93;

  private static final int LAYOUT_ACTIVITYSTREAMAUTH = 94;

  /**
   * The three TEENAGER entries sit at 95, 96 and 97 in declaration order. Adding a fourth between
   * them would push every later code up by one, through to the final 225.
   */
  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 95;

  private static final int LAYOUT_ACTIVITYTEENAGERPWD = 96;

  private static final int LAYOUT_ACTIVITYTEENAGERVERIFY = 97;

  private static final int LAYOUT_ACTIVITYTOPNOBLE = 98;

  private static final int LAYOUT_ACTIVITYUPLOADMUSIC = 99;

  private static final int LAYOUT_ACTIVITYUSERCIRCLES = 100;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 101;

  private static final int LAYOUT_ACTIVITYUSERQRCODE = 102;

  private static final int LAYOUT_ACTIVITYUSERSERVICES = 103;

  private static final int LAYOUT_ACTIVITYVIP = 104;

  private static final int LAYOUT_ACTIVITYWALLET = 105;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAW = 106;

  private static final int LAYOUT_ACTIVITYWEALTHDISTURBSETTING = 107;

  private static final int LAYOUT_ACTIVITYWEALTHLEVEL = 108;

  private static final int LAYOUT_ACTIVITYWEALTHLEVELUP = 109;

  private static final int LAYOUT_ACTIVITYWEALTHPERMISSION = 110;

  private static final int LAYOUT_ACTIVITYWEALTHRULES = 111;

  private static final int LAYOUT_ACTIVITYWEALTHSETTING = 112;

  private static final int LAYOUT_ACTIVITYWEALTHSHOUTCARD = 113;

  private static final int LAYOUT_ACTIVITYWEB = 114;

  private static final int LAYOUT_ACTIVITYWEBTEST = 115;

  /**
   * This is the last ACTIVITY code, 116. The next prefix continues from here rather than
   * restarting, so codes stay unique across prefixes.
   */
  private static final int LAYOUT_ACTIVITYX5WEB = 116;

  /**
   * The ALERT block covers 117 to 119, three entries starting at 116 + 1. Growing the ACTIVITY
   * block by one entry would move all three ALERT codes up by one, to 118 to 120.
   */
  private static final int LAYOUT_ALERTLUCKYCOMPOSE = 117;

  private static final int LAYOUT_ALERTLUCKYCOMPOSERESULT = 118;

  private static final int LAYOUT_ALERTLUCKYGIFTS = 119;

  /**
   * The DIALOG block runs from 120 to 183, giving 183 - 120 + 1 = 64 entries. Its first code is
   * one past the last ALERT code, 119.
   */
  private static final int LAYOUT_DIALOGAUDIOINPUT = 120;

  private static final int LAYOUT_DIALOGCHOOSEROOMCATEGORY = 121;

  private static final int LAYOUT_DIALOGCOMBOGIFTS = 122;

  private static final int LAYOUT_DIALOGCONTENTREVIEWRULES = 123;

  private static final int LAYOUT_DIALOGEDITDIYBADGE = 124;

  private static final int LAYOUT_DIALOGEDITWEALTHDISTURB = 125;

  private static final int LAYOUT_DIALOGGLOBALPACKET = 126;

  private static final int LAYOUT_DIALOGINVITEQRCODE = 127;

  private static final int LAYOUT_DIALOGINVITESHARE = 128;

  private static final int LAYOUT_DIALOGLIVEADMINMORE = 129;

  private static final int LAYOUT_DIALOGLIVECALLLIST = 130;

  private static final int LAYOUT_DIALOGLIVEGIFTWALL = 131;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLACTIVE = 132;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLALLCUSTOM = 133;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLCUSTOMLIST = 134;

  private static final int LAYOUT_DIALOGLIVEGIFTWALLGIFTDETAIL = 135;

  private static final int LAYOUT_DIALOGLIVEMYSTERY = 136;

  private static final int LAYOUT_DIALOGLIVEROOMADMINLIST = 137;

  private static final int LAYOUT_DIALOGLIVEROOMADMINPERMISSIONS = 138;

  private static final int LAYOUT_DIALOGLIVEROOMCALLQUEUE = 139;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILY = 140;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYCALL = 141;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYMEMBER = 142;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYPLAY = 143;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYPLAYSETTINGS = 144;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYREVIEW = 145;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYROOMRANK = 146;

  private static final int LAYOUT_DIALOGLIVEROOMFAMILYSCREENSHOT = 147;

  private static final int LAYOUT_DIALOGLIVEROOMFIRSTPAY = 148;

  private static final int LAYOUT_DIALOGLIVEROOMGUARD = 149;

  /**
   * LAYOUT_DIALOGLIVEROOMMOREACTIONS at 150 lies inside the long run of DIALOGLIVEROOM names.
   * Within that run, each code is one more than the entry declared just above it.
   */
  private static final int LAYOUT_DIALOGLIVEROOMMOREACTIONS = 150;

  private static final int LAYOUT_DIALOGLIVEROOMNOTICE = 151;

  private static final int LAYOUT_DIALOGLIVEROOMPKINVITE = 152;

  private static final int LAYOUT_DIALOGLIVEROOMPKMATCHING = 153;

  private static final int LAYOUT_DIALOGLIVEROOMPKRANKS = 154;

  private static final int LAYOUT_DIALOGLIVEROOMPKSTARRANKS = 155;

  private static final int LAYOUT_DIALOGLIVEROOMPLAYMODE = 156;

  private static final int LAYOUT_DIALOGLIVEROOMPRIVILEGE = 157;

  private static final int LAYOUT_DIALOGLIVEROOMSEATQUEUE = 158;

  private static final int LAYOUT_DIALOGLIVEROOMSEATS = 159;

  private static final int LAYOUT_DIALOGLIVEROOMUSER = 160;

  private static final int LAYOUT_DIALOGLIVEROOMUSERCALL = 161;

  private static final int LAYOUT_DIALOGLIVEUSERADMINMANAGE = 162;

  private static final int LAYOUT_DIALOGLIVEUSERSEATQUEUE = 163;

  private static final int LAYOUT_DIALOGOPENVIP = 164;

  private static final int LAYOUT_DIALOGPACKAGECARDUSE = 165;

  private static final int LAYOUT_DIALOGPICKGIFTS = 166;

  private static final int LAYOUT_DIALOGROOMHOSTRANK = 167;

  private static final int LAYOUT_DIALOGROOMONLINERANKS = 168;

  private static final int LAYOUT_DIALOGROOMPKFRIENDINVITE = 169;

  private static final int LAYOUT_DIALOGROOMPKSETTINGS = 170;

  private static final int LAYOUT_DIALOGROOMREDBAG = 171;

  private static final int LAYOUT_DIALOGROOMREDBAGLIST = 172;

  private static final int LAYOUT_DIALOGROOMSTARTPK = 173;

  private static final int LAYOUT_DIALOGSENDGIFT = 174;

  private static final int LAYOUT_DIALOGSENDWALLGIFT = 175;

  private static final int LAYOUT_DIALOGSHAREPREVIEW = 176;

  private static final int LAYOUT_DIALOGSHAREWALLGIFT = 177;

  private static final int LAYOUT_DIALOGTEXTINPUT = 178;

  private static final int LAYOUT_DIALOGTHIRDPARTYAUTH = 179;

  private static final int LAYOUT_DIALOGUNIVERSALTIP = 180;

  private static final int LAYOUT_DIALOGWEALTHLEVEL = 181;

  private static final int LAYOUT_DIALOGWEB = 182;

  /**
   * This is the final DIALOG code, 183. Any new DIALOG name placed before it would shift this
   * value and every DLG and FRAGMENT code after it.
   */
  private static final int LAYOUT_DIALOGWITHDRAWAPPCODE = 183;

  /**
   * DLG is treated as its own prefix, separate from DIALOG, and has its own range from 184 to 189,
   * six entries. These names follow the DIALOG range instead of being interleaved with it.
   */
  private static final int LAYOUT_DLGLUCKY = 184;

  private static final int LAYOUT_DLGPRIVILEGEDETAIL = 185;

  /**
   * LAYOUT_DLGSKYWHELLCOMPOSE and LAYOUT_DLGSKYWHELLCOMPOSEINTRO take 186 and 187. The spelling in
   * the names is used exactly as declared and must match wherever the name is referenced.
   */
  private static final int LAYOUT_DLGSKYWHELLCOMPOSE = 186;

  private static final int LAYOUT_DLGSKYWHELLCOMPOSEINTRO = 187;

  private static final int LAYOUT_DLGVIEWERGIFTDETAIL = 188;

  private static final int LAYOUT_DLGWELCOME = 189;

  /**
   * The FRAGMENT block runs from 190 to 225, giving 225 - 190 + 1 = 36 entries. It begins one past
   * the last DLG code, 189.
   */
  private static final int LAYOUT_FRAGMENTACTIVEGIFTRANK = 190;

  private static final int LAYOUT_FRAGMENTADDMUSIC = 191;

  private static final int LAYOUT_FRAGMENTALCHEMYROOM = 192;

  private static final int LAYOUT_FRAGMENTAWARDRESULT = 193;

  private static final int LAYOUT_FRAGMENTCHOOSEWEALTH = 194;

  private static final int LAYOUT_FRAGMENTCIRCLE = 195;

  private static final int LAYOUT_FRAGMENTCIRCLEAPPLIES = 196;

  private static final int LAYOUT_FRAGMENTCIRCLEINVITE = 197;

  private static final int LAYOUT_FRAGMENTCIRCLEJOIN = 198;

  private static final int LAYOUT_FRAGMENTCIRCLELIST = 199;

  private static final int LAYOUT_FRAGMENTCIRCLESEARCH = 200;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 201;

  private static final int LAYOUT_FRAGMENTFAMILYBLOCKLIST = 202;

  private static final int LAYOUT_FRAGMENTFAMILYLIST = 203;

  private static final int LAYOUT_FRAGMENTFEEDS = 204;

  private static final int LAYOUT_FRAGMENTFOLLOWFANS = 205;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 206;

  private static final int LAYOUT_FRAGMENTGROUPRANK = 207;

  private static final int LAYOUT_FRAGMENTHOME = 208;

  /**
   * LAYOUT_FRAGMENTLIVE is 209, in the middle of the FRAGMENT range. Its position relative to
   * LAYOUT_FRAGMENTHOME at 208 and LAYOUT_FRAGMENTLOTTERYHISTORY at 210 fixes its value.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 209;

  private static final int LAYOUT_FRAGMENTLOTTERYHISTORY = 210;

  private static final int LAYOUT_FRAGMENTMINE = 211;

  private static final int LAYOUT_FRAGMENTMONTHRANK = 212;

  private static final int LAYOUT_FRAGMENTMONTHRANKLIST = 213;

  private static final int LAYOUT_FRAGMENTNOBLEINFO = 214;

  private static final int LAYOUT_FRAGMENTNOBLERANK = 215;

  private static final int LAYOUT_FRAGMENTORDERS = 216;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 217;

  private static final int LAYOUT_FRAGMENTRANKINTRO = 218;

  private static final int LAYOUT_FRAGMENTRANKTAB = 219;

  private static final int LAYOUT_FRAGMENTRECORDER = 220;

  private static final int LAYOUT_FRAGMENTROOMFAMILYRANKLIST = 221;

  private static final int LAYOUT_FRAGMENTROOMRANK = 222;

  private static final int LAYOUT_FRAGMENTROOMRANKLIST = 223;

  private static final int LAYOUT_FRAGMENTSERVICEPASS = 224;

  /**
   * The last code, 225, equals the total count of constants: 116 + 3 + 64 + 6 + 36 = 225. A name
   * appended after this line takes 226 and leaves all earlier codes unchanged. A name inserted
   * anywhere above shifts each later code by one, so the highest value always matches the number
   * of entries.
   */
  private static final int LAYOUT_FRAGMENTSHARE = 225;

}
