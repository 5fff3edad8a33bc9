package kr.or.norvino;

public final class R {

    public static final class array {
        public static final int tab_titles = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static final int customText = 2130968878;

        private attr() {
        }
    }

    public static final class color {
        public static final int C_019BFA = 2131099648;
        public static final int C_12b0ff = 2131099649;
        public static final int C_2f5597 = 2131099650;
        public static final int C_5e7997 = 2131099651;
        public static final int C_E74C3C = 2131099652;
        public static final int C_efefef = 2131099653;
        public static final int C_fee57e = 2131099654;
        public static final int black = 2131099688;
        public static final int black_20 = 2131099689;
        public static final int black_30 = 2131099690;
        public static final int black_33 = 2131099691;
        public static final int black_54 = 2131099692;
        public static final int black_87 = 2131099693;
        public static final int blue = 2131099694;
        public static final int blue2 = 2131099695;
        public static final int custom_main = 2131099708;
        public static final int custom_main_dark = 2131099709;
        public static final int custom_txt_darkgray = 2131099710;
        public static final int custom_txt_midiumgray = 2131099711;
        public static final int custom_txt_whitegray = 2131099712;
        public static final int dim_color = 2131099751;
        public static final int e9f2f7 = 2131099756;
        public static final int gray = 2131099761;
        public static final int gray2 = 2131099762;
        public static final int light_gray = 2131099765;
        public static final int mint = 2131100231;
        public static final int navy = 2131100287;
        public static final int orange = 2131100290;
        public static final int purple_200 = 2131100299;
        public static final int purple_500 = 2131100300;
        public static final int purple_700 = 2131100301;
        public static final int red = 2131100302;
        public static final int teal_200 = 2131100315;
        public static final int teal_700 = 2131100316;
        public static final int white = 2131100319;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int app_camera_height = 2131165267;
        public static final int border_height = 2131165269;
        public static final int border_width = 2131165270;
        public static final int bottom_height = 2131165271;
        public static final int fab_margin = 2131165334;
        public static final int left_1 = 2131165348;
        public static final int margin_12dp = 2131165643;
        public static final int margin_13dp = 2131165644;
        public static final int margin_14dp = 2131165645;
        public static final int margin_15dp = 2131165646;
        public static final int margin_16dp = 2131165647;
        public static final int margin_17dp = 2131165648;
        public static final int menu_width = 2131165686;
        public static final int menu_width2 = 2131165687;
        public static final int nav_header_height = 2131165883;
        public static final int nav_header_vertical_spacing = 2131165884;
        public static final int ted_picker_camera_height = 2131165900;
        public static final int ted_picker_camera_height2 = 2131165901;
        public static final int ted_picker_fab_elevation = 2131165902;
        public static final int ted_picker_fab_press_translation_z = 2131165903;
        public static final int ted_picker_fab_size = 2131165904;
        public static final int ted_picker_selected_image_height = 2131165905;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_border_round_white = 2131230842;
        public static final int border_blue = 2131230843;
        public static final int border_light_gray = 2131230844;
        public static final int border_navy = 2131230845;
        public static final int border_red = 2131230846;
        public static final int btn_bg = 2131230847;
        public static final int btn_selector_shape_blue = 2131230856;
        public static final int btn_selector_shape_navy = 2131230857;
        public static final int btn_selector_shape_red = 2131230858;
        public static final int camera_50 = 2131230859;
        public static final int check = 2131230860;
        public static final int close = 2131230861;
        public static final int empty_data = 2131230867;
        public static final int gallery_photo_selected = 2131230868;
        public static final int ic_camera_enhance_black_48dp = 2131230870;
        public static final int ic_close_white_48dp = 2131230873;
        public static final int ic_highlight_off_white_48dp = 2131230874;
        public static final int ic_history_white_48dp = 2131230875;
        public static final int ic_home_white_48dp = 2131230876;
        public static final int ic_launcher_background = 2131230878;
        public static final int ic_launcher_foreground = 2131230879;
        public static final int ic_left_dark = 2131230880;
        public static final int ic_left_white = 2131230881;
        public static final int ic_lock_outline_white_48dp = 2131230882;
        public static final int ic_menu_white_48dp = 2131230886;
        public static final int ic_more = 2131230887;
        public static final int ic_oval_photo = 2131230892;
        public static final int ic_photo_cancel = 2131230893;
        public static final int ic_right_white = 2131230894;
        public static final int ic_settings_white_48pt_3x = 2131230896;
        public static final int ic_warning_amber_48pt = 2131230897;
        public static final int icm_title_icon_beforegray = 2131230898;
        public static final int icon_menu_06 = 2131230899;
        public static final int image_upload = 2131230900;
        public static final int m_btn_del = 2131230912;
        public static final int photos_50 = 2131230973;
        public static final int progress = 2131230974;
        public static final int qmenu_close = 2131230975;
        public static final int qmenu_logout = 2131230976;
        public static final int qmenu_settup = 2131230977;
        public static final int s = 2131230978;
        public static final int screenshot_20230127161330 = 2131230979;
        public static final int screenshot_20230127161351 = 2131230980;
        public static final int screenshot_20230127161358 = 2131230981;
        public static final int screenshot_20230127161415 = 2131230982;
        public static final int sel_btn_login = 2131230983;
        public static final int sel_btn_testuser = 2131230984;
        public static final int selector_toolbar_left = 2131230985;
        public static final int state_disabled = 2131230986;
        public static final int state_highlight = 2131230987;
        public static final int state_normal = 2131230988;
        public static final int textfield_empty = 2131230990;
        public static final int title_home = 2131230991;
        public static final int warning_icon = 2131230994;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_btn_contianer = 2131296311;
        public static final int btn_confirm = 2131296345;
        public static final int btn_login_sign_in = 2131296346;
        public static final int btn_login_testuser = 2131296347;
        public static final int btn_main_all = 2131296348;
        public static final int btn_main_one_month = 2131296349;
        public static final int btn_main_six_month = 2131296350;
        public static final int btn_main_sort = 2131296351;
        public static final int btn_main_today = 2131296352;
        public static final int btn_save_photo_confirm = 2131296353;
        public static final int btn_save_photo_img_kind_01 = 2131296354;
        public static final int btn_save_photo_img_kind_11 = 2131296355;
        public static final int btn_save_photo_img_kind_12 = 2131296356;
        public static final int btn_save_photo_img_kind_13 = 2131296357;
        public static final int btn_save_photo_img_kind_20 = 2131296358;
        public static final int btn_save_photo_img_kind_30 = 2131296359;
        public static final int btn_save_photo_img_kind_31 = 2131296360;
        public static final int btn_save_photo_img_kind_32 = 2131296361;
        public static final int btn_save_temp_add = 2131296362;
        public static final int btn_take_picture = 2131296363;
        public static final int cameraView = 2131296365;
        public static final int cb_login_save_id = 2131296367;
        public static final int content_frame = 2131296389;
        public static final int dialog_title = 2131296411;
        public static final int drawer_layout = 2131296424;
        public static final int drawingView = 2131296425;
        public static final int empty_desc_tv = 2131296433;
        public static final int empty_iv = 2131296434;
        public static final int et_login_id = 2131296439;
        public static final int et_login_pw = 2131296440;
        public static final int et_save_temp_car_no = 2131296441;
        public static final int gallery_grid = 2131296461;
        public static final int iv_camera_border = 2131296487;
        public static final int iv_close = 2131296488;
        public static final int iv_dialog_close = 2131296489;
        public static final int iv_nav_close = 2131296490;
        public static final int iv_nav_home = 2131296491;
        public static final int iv_nav_setting = 2131296492;
        public static final int ll_dialog_select_camera = 2131296504;
        public static final int ll_dialog_select_gallery = 2131296505;
        public static final int ll_estmst_save_photo = 2131296506;
        public static final int ll_login_input = 2131296507;
        public static final int ll_nav_logout = 2131296508;
        public static final int ll_save_temp_car_no = 2131296509;
        public static final int ll_save_temp_confirm = 2131296510;
        public static final int ll_toolbar_back = 2131296511;
        public static final int ll_toolbar_menu = 2131296512;
        public static final int ll_toolbar_title = 2131296513;
        public static final int loading_frame_container = 2131296514;
        public static final int nav_view = 2131296574;
        public static final int pager = 2131296596;
        public static final int picker_confirm_item_clear = 2131296607;
        public static final int picker_confirm_item_spinner = 2131296608;
        public static final int picker_confirm_item_thumbnail = 2131296609;
        public static final int progressBar = 2131296614;
        public static final int progressBar1 = 2131296615;
        public static final int rc_selected_photos = 2131296620;
        public static final int root = 2131296628;
        public static final int rv_estmst = 2131296631;
        public static final int rv_photo_list = 2131296632;
        public static final int selected_photo = 2131296669;
        public static final int selected_photos_empty = 2131296670;
        public static final int tab_icon = 2131296705;
        public static final int tab_layout = 2131296706;
        public static final int thumbnail_image = 2131296737;
        public static final int toolbar = 2131296743;
        public static final int toolbar_back = 2131296744;
        public static final int toolbar_title = 2131296745;
        public static final int tv_estmst_carname = 2131296757;
        public static final int tv_estmst_indate = 2131296758;
        public static final int tv_estmst_insur_carno = 2131296759;
        public static final int tv_estmst_offeramt = 2131296760;
        public static final int tv_estmst_settechfee = 2131296761;
        public static final int tv_main_date = 2131296762;
        public static final int tv_main_title = 2131296763;
        public static final int tv_nav_estmst = 2131296764;
        public static final int tv_nav_name = 2131296765;
        public static final int tv_nav_temp_save = 2131296766;
        public static final int tv_photo_title = 2131296767;
        public static final int tv_toolbar_title = 2131296768;
        public static final int vShutter = 2131296774;
        public static final int view_add_photo_imgkind_01 = 2131296775;
        public static final int view_add_photo_imgkind_11 = 2131296776;
        public static final int view_add_photo_imgkind_12 = 2131296777;
        public static final int view_add_photo_imgkind_13 = 2131296778;
        public static final int view_add_photo_imgkind_20 = 2131296779;
        public static final int view_add_photo_imgkind_30 = 2131296780;
        public static final int view_add_photo_imgkind_31 = 2131296781;
        public static final int view_add_photo_imgkind_32 = 2131296782;
        public static final int view_empty = 2131296783;
        public static final int view_img_del = 2131296784;
        public static final int view_img_thumbnail = 2131296785;
        public static final int view_root = 2131296787;
        public static final int view_selected_photos_container = 2131296788;
        public static final int view_toolbar = 2131296789;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_splash = 2131492894;
        public static final int activity_zoom = 2131492895;
        public static final int custom_footer = 2131492897;
        public static final int custom_toolbar = 2131492898;
        public static final int custom_toolbar_sub = 2131492899;
        public static final int dialog_picture_select = 2131492915;
        public static final int dialog_progress = 2131492916;
        public static final int fragment_main = 2131492917;
        public static final int fragment_save_photo = 2131492918;
        public static final int fragment_save_temp = 2131492919;
        public static final int layout_empty = 2131492920;
        public static final int layout_photo = 2131492921;
        public static final int picker_activity_main_pp = 2131492979;
        public static final int picker_confirm_item = 2131492980;
        public static final int picker_fragment_camera_cwac = 2131492981;
        public static final int picker_fragment_gallery = 2131492982;
        public static final int picker_grid_item_gallery_thumbnail = 2131492983;
        public static final int picker_list_item_selected_thumbnail = 2131492984;
        public static final int picker_tab_view_text = 2131492985;
        public static final int view_estmst_list = 2131492990;
        public static final int view_img = 2131492991;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int default_directory = 2131755048;
        public static final int dialog_msg = 2131755049;
        public static final int dialog_title = 2131755050;
        public static final int estmst_all = 2131755053;
        public static final int estmst_date = 2131755054;
        public static final int estmst_one_month = 2131755055;
        public static final int estmst_save_photo = 2131755056;
        public static final int estmst_siz_month = 2131755057;
        public static final int estmst_sort_asc = 2131755058;
        public static final int estmst_sort_desc = 2131755059;
        public static final int estmst_title = 2131755060;
        public static final int estmst_today = 2131755061;
        public static final int estmst_toolbar_title = 2131755062;
        public static final int focusing = 2131755066;
        public static final int login_id = 2131755070;
        public static final int login_login = 2131755071;
        public static final int login_plz_input_id = 2131755072;
        public static final int login_plz_input_pw = 2131755073;
        public static final int login_pw = 2131755074;
        public static final int login_saveid = 2131755075;
        public static final int login_testuser = 2131755076;
        public static final int login_title = 2131755077;
        public static final int min_count_msg = 2131755111;
        public static final int no_image = 2131755174;
        public static final int progress_title = 2131755180;
        public static final int progress_title2 = 2131755181;
        public static final int save_photo_btn_imgKind_01 = 2131755182;
        public static final int save_photo_btn_imgKind_11 = 2131755183;
        public static final int save_photo_btn_imgKind_12 = 2131755184;
        public static final int save_photo_btn_imgKind_13 = 2131755185;
        public static final int save_photo_btn_imgKind_20 = 2131755186;
        public static final int save_photo_btn_imgKind_30 = 2131755187;
        public static final int save_photo_btn_imgKind_31 = 2131755188;
        public static final int save_photo_btn_imgKind_32 = 2131755189;
        public static final int save_photo_camera_select = 2131755190;
        public static final int save_photo_complete = 2131755191;
        public static final int save_photo_confirm = 2131755192;
        public static final int save_photo_dialog_delete = 2131755193;
        public static final int save_photo_dialog_delete_msg = 2131755194;
        public static final int save_photo_dialog_delete_msg2 = 2131755195;
        public static final int save_photo_dialog_msg = 2131755196;
        public static final int save_photo_dialog_notice = 2131755197;
        public static final int save_photo_dialog_title = 2131755198;
        public static final int save_photo_dialog_title2 = 2131755199;
        public static final int save_photo_gallery_select = 2131755200;
        public static final int save_photo_imgKind_01 = 2131755201;
        public static final int save_photo_imgKind_11 = 2131755202;
        public static final int save_photo_imgKind_12 = 2131755203;
        public static final int save_photo_imgKind_13 = 2131755204;
        public static final int save_photo_imgKind_20 = 2131755205;
        public static final int save_photo_imgKind_30 = 2131755206;
        public static final int save_photo_imgKind_31 = 2131755207;
        public static final int save_photo_imgKind_32 = 2131755208;
        public static final int save_photo_notice = 2131755209;
        public static final int save_photo_title = 2131755210;
        public static final int save_temp_add = 2131755211;
        public static final int save_temp_hint = 2131755212;
        public static final int save_temp_select_picture = 2131755213;
        public static final int save_temp_title = 2131755214;
        public static final int selected_image = 2131755219;
        public static final int toolbar_title = 2131755223;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int BaseAppTheme = 2131820826;
        public static final int CustomText = 2131820830;
        public static final int CustomText_Body = 2131820831;
        public static final int DialogTheme = 2131820832;
        public static final int Theme_Norvino = 2131821159;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951633;
        public static final int filepaths = 2131951634;
        public static final int network_security_config = 2131951635;

        private xml() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static final int[] LayoutPhotoView = {2130968878};
        public static final int LayoutPhotoView_customText = 0;

        private styleable() {
        }
    }
}
