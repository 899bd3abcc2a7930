package com.jaltavik.app;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034150;
        public static final int blackTrans50 = 2131034151;
        public static final int blackTrans70 = 2131034152;
        public static final int fB = 2131034214;
        public static final int font = 2131034215;
        public static final int fontLight = 2131034216;
        public static final int grayC4 = 2131034219;
        public static final int grayD1 = 2131034220;
        public static final int grayD9 = 2131034221;
        public static final int grayF2 = 2131034222;
        public static final int grayF3 = 2131034223;
        public static final int lightBlue = 2131034226;
        public static final int primary = 2131034703;
        public static final int primaryDarkT = 2131034704;
        public static final int primaryLight = 2131034705;
        public static final int white = 2131034732;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100390;
        public static final int activity_vertical_margin = 2131100391;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int address = 2131165269;
        public static final int button_style = 2131165290;
        public static final int facebook = 2131165296;
        public static final int fax = 2131165297;
        public static final int ic_arrow_right = 2131165298;
        public static final int ic_back = 2131165299;
        public static final int ic_baseline_cancel = 2131165300;
        public static final int ic_baseline_email_24 = 2131165301;
        public static final int ic_baseline_fax_24 = 2131165302;
        public static final int ic_baseline_phone_24 = 2131165303;
        public static final int ic_clear_black_24dp = 2131165304;
        public static final int ic_dropicon = 2131165306;
        public static final int ic_home_services = 2131165307;
        public static final int ic_home_top = 2131165308;
        public static final int ic_menu = 2131165313;
        public static final int ic_menu_black = 2131165314;
        public static final int ic_nav_feed = 2131165319;
        public static final int ic_nav_home = 2131165320;
        public static final int ic_nav_lib = 2131165321;
        public static final int ic_nav_search = 2131165322;
        public static final int ic_play_circle = 2131165323;
        public static final int ic_search_black = 2131165324;
        public static final int ic_splash1 = 2131165325;
        public static final int icon_filter = 2131165326;
        public static final int img_arts = 2131165327;
        public static final int img_law = 2131165328;
        public static final int img_media = 2131165329;
        public static final int instagram = 2131165330;
        public static final int logo = 2131165331;
        public static final int logo_white = 2131165332;
        public static final int placeholder = 2131165374;
        public static final int style_gray = 2131165375;
        public static final int style_menu = 2131165376;
        public static final int tab_select_style = 2131165377;
        public static final int tab_selector = 2131165378;
        public static final int tab_unselect_style = 2131165379;
        public static final int telephone = 2131165380;
        public static final int twitter = 2131165385;
        public static final int wwweb = 2131165386;
        public static final int youtube = 2131165388;

        private drawable() {
        }
    }

    public static final class font {
        public static final int cairo_bold = 2131230720;
        public static final int cairo_font = 2131230721;
        public static final int cairo_medium = 2131230722;
        public static final int cairo_regular = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int assistGroup = 2131296339;
        public static final int btnAccount = 2131296361;
        public static final int btnBack = 2131296362;
        public static final int btnClose = 2131296363;
        public static final int btnFeed = 2131296364;
        public static final int btnForgot = 2131296365;
        public static final int btnHome = 2131296366;
        public static final int btnLibs = 2131296367;
        public static final int btnLogin = 2131296368;
        public static final int btnMenu = 2131296369;
        public static final int btnRecentlyAdded = 2131296370;
        public static final int btnRegister = 2131296371;
        public static final int btnSearch = 2131296372;
        public static final int btnSend = 2131296373;
        public static final int btnServices = 2131296374;
        public static final int btnUpdate = 2131296375;
        public static final int cardView = 2131296381;
        public static final int checkbox = 2131296392;
        public static final int contact = 2131296410;
        public static final int drawer_layout = 2131296454;
        public static final int etInquiry = 2131296473;
        public static final int etMail = 2131296474;
        public static final int etName = 2131296475;
        public static final int etNum = 2131296476;
        public static final int etPass = 2131296477;
        public static final int etPassCon = 2131296478;
        public static final int etSearch = 2131296479;
        public static final int fsGroup = 2131296500;
        public static final int icon_filter = 2131296523;
        public static final int icon_filter2 = 2131296524;
        public static final int imgItem = 2131296530;
        public static final int imgUser = 2131296531;
        public static final int itemImg = 2131296542;
        public static final int loading = 2131296557;
        public static final int loggedView = 2131296558;
        public static final int mapWeb = 2131296559;
        public static final int mobile_navigation = 2131296589;
        public static final int mySpinner = 2131296621;
        public static final int mynestedscroll = 2131296622;
        public static final int navView = 2131296623;
        public static final int nav_host_frame = 2131296626;
        public static final int navigation_account = 2131296627;
        public static final int navigation_feed = 2131296634;
        public static final int navigation_home = 2131296636;
        public static final int navigation_libs = 2131296637;
        public static final int navigation_search = 2131296638;
        public static final int nestedRecyclerlistImages = 2131296639;
        public static final int notLoggedView = 2131296648;
        public static final int photoView = 2131296670;
        public static final int photo_view = 2131296671;
        public static final int profGroup = 2131296676;
        public static final int progress = 2131296677;
        public static final int radioAccoProf = 2131296681;
        public static final int radioAssistant = 2131296682;
        public static final int radioFirst = 2131296683;
        public static final int radioForth = 2131296684;
        public static final int radioLecturer = 2131296685;
        public static final int radioProf = 2131296686;
        public static final int radioSecond = 2131296687;
        public static final int radioStudent = 2131296688;
        public static final int radioTeach = 2131296689;
        public static final int radioTeachAssist = 2131296690;
        public static final int radioThird = 2131296691;
        public static final int recyclerImages = 2131296694;
        public static final int recyclerLibs = 2131296695;
        public static final int recyclerMenu = 2131296696;
        public static final int recyclerServices = 2131296697;
        public static final int recyclerVideos = 2131296698;
        public static final int recyclerlist = 2131296701;
        public static final int searchView = 2131296719;
        public static final int selectAccount = 2131296730;
        public static final int selectCategoryTxt = 2131296731;
        public static final int selectFeed = 2131296732;
        public static final int selectHome = 2131296733;
        public static final int selectLibs = 2131296734;
        public static final int selectSearch = 2131296735;
        public static final int studentView = 2131296775;
        public static final int tabLayout = 2131296779;
        public static final int teachGroup = 2131296794;
        public static final int teachingView = 2131296795;
        public static final int textView = 2131296807;
        public static final int tfGroup = 2131296817;
        public static final int txtAddress = 2131296835;
        public static final int txtEmail = 2131296836;
        public static final int txtEmpty = 2131296837;
        public static final int txtFacebook = 2131296838;
        public static final int txtFax = 2131296839;
        public static final int txtInstagram = 2131296840;
        public static final int txtMail = 2131296841;
        public static final int txtName = 2131296842;
        public static final int txtPhone = 2131296843;
        public static final int txtTitle = 2131296844;
        public static final int txtTwitter = 2131296845;
        public static final int txtWebsite = 2131296846;
        public static final int txtYoutube = 2131296847;
        public static final int typeRadioGroup = 2131296848;
        public static final int webView = 2131296863;
        public static final int youtube_player_view = 2131296874;

        private id() {
        }
    }

    public static final class integer {
        public static final int localize = 2131361802;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_about_uni = 2131492892;
        public static final int activity_broadcast_and_obriefings_details = 2131492893;
        public static final int activity_digital_services = 2131492894;
        public static final int activity_forgot_pass = 2131492895;
        public static final int activity_library_details = 2131492896;
        public static final int activity_login = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_register = 2131492899;
        public static final int activity_service_details = 2131492900;
        public static final int activity_settings = 2131492901;
        public static final int activity_splash = 2131492902;
        public static final int activity_youtube_player = 2131492903;
        public static final int checkbox_formultiselection_spinner_item = 2131492910;
        public static final int fragment_account = 2131492928;
        public static final int fragment_feed = 2131492929;
        public static final int fragment_home = 2131492930;
        public static final int fragment_libs = 2131492931;
        public static final int fragment_search = 2131492932;
        public static final int item_detailes_services = 2131492933;
        public static final int item_details_broadcast_obriefings = 2131492934;
        public static final int item_home_libraries = 2131492935;
        public static final int item_images = 2131492936;
        public static final int item_menu_list = 2131492937;
        public static final int item_services = 2131492938;
        public static final int item_videos = 2131492939;
        public static final int nav_header_main = 2131492988;
        public static final int spinner_item = 2131493010;
        public static final int view_loading = 2131493028;
        public static final int view_photo_zoom = 2131493029;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_icon_filter = 2131623936;
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int account_alreadyexist = 2131886107;
        public static final int account_created = 2131886108;
        public static final int account_notactive = 2131886109;
        public static final int address = 2131886110;
        public static final int alert_dialog_title = 2131886111;
        public static final int alert_dialog_title_broadCast = 2131886112;
        public static final int alert_title = 2131886113;
        public static final int app_name = 2131886115;
        public static final int assistant_professor = 2131886117;
        public static final int associate_professor = 2131886118;
        public static final int categories = 2131886128;
        public static final int college = 2131886134;
        public static final int confirm = 2131886135;
        public static final int contact = 2131886136;
        public static final int digital_reference_services = 2131886138;
        public static final int dont_have_account = 2131886139;
        public static final int email = 2131886140;
        public static final int email_msg = 2131886141;
        public static final int email_recover_sent = 2131886142;
        public static final int error_msg = 2131886144;
        public static final int facebook = 2131886148;
        public static final int fax = 2131886152;
        public static final int first_year = 2131886153;
        public static final int forgot_password = 2131886154;
        public static final int forth_year = 2131886155;
        public static final int gotosettengs_select = 2131886156;
        public static final int images = 2131886159;
        public static final int info = 2131886160;
        public static final int inquiry_sent = 2131886161;
        public static final int instagram = 2131886162;
        public static final int lecturer = 2131886165;
        public static final int list_of_searchs = 2131886166;
        public static final int login = 2131886167;
        public static final int login_failed = 2131886168;
        public static final int login_sucess = 2131886169;
        public static final int login_title = 2131886170;
        public static final int map_location = 2131886186;
        public static final int mobile_num = 2131886207;
        public static final int name = 2131886244;
        public static final int nav_about = 2131886245;
        public static final int nav_aboutus = 2131886246;
        public static final int nav_albums = 2131886247;
        public static final int nav_author = 2131886250;
        public static final int nav_contact = 2131886251;
        public static final int nav_home = 2131886252;
        public static final int nav_libs = 2131886253;
        public static final int nav_logout = 2131886254;
        public static final int nav_notify = 2131886255;
        public static final int nav_settings = 2131886256;
        public static final int nav_videos = 2131886257;
        public static final int no_data = 2131886258;
        public static final int pass_not_match = 2131886259;
        public static final int password = 2131886260;
        public static final int password_confirm = 2131886261;
        public static final int phone_number = 2131886267;
        public static final int pls_select_categories = 2131886268;
        public static final int professor = 2131886269;
        public static final int recently_added = 2131886270;
        public static final int register = 2131886271;
        public static final int register_title = 2131886272;
        public static final int required_field = 2131886273;
        public static final int search_for_book_category_author = 2131886274;
        public static final int second_year = 2131886276;
        public static final int select_acollage = 2131886277;
        public static final int select_categories = 2131886278;
        public static final int select_class = 2131886279;
        public static final int select_teaching_job = 2131886280;
        public static final int select_type = 2131886281;
        public static final int seleted_cat_hasnodata = 2131886282;
        public static final int seleted_cat_withoutdata = 2131886283;
        public static final int send = 2131886284;
        public static final int services = 2131886285;
        public static final int student = 2131886287;
        public static final int teacher = 2131886288;
        public static final int teaching_assistant = 2131886289;
        public static final int third_year = 2131886290;
        public static final int title_account = 2131886291;
        public static final int title_feed = 2131886292;
        public static final int title_home = 2131886293;
        public static final int title_libs = 2131886294;
        public static final int title_search = 2131886295;
        public static final int twitter = 2131886296;
        public static final int university_libraries = 2131886297;
        public static final int update = 2131886298;
        public static final int updated_success = 2131886299;
        public static final int videos = 2131886300;
        public static final int website = 2131886301;
        public static final int your_inquiry = 2131886302;
        public static final int youtube = 2131886303;

        private string() {
        }
    }

    public static final class style {
        public static final int ButtonStyle = 2131951885;
        public static final int TextMedium = 2131952126;
        public static final int Theme_JaltaVik = 2131952228;

        private style() {
        }
    }
}
