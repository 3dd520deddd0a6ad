package com.sellevan.smartmansuit.suitphotoeditor;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int anim_scale_anim = 2130771980;

    public static final int anim_slide_down = 2130771981;

    public static final int anim_slide_up = 2130771982;

    public static final int animation_off = 2130771983;

    public static final int animation_off_exit = 2130771984;

    public static final int animation_on = 2130771985;

    public static final int animation_on_exit = 2130771986;

    public static final int bottom_down = 2130771989;

    public static final int bottom_down_2 = 2130771990;

    public static final int bottom_up = 2130771991;

    public static final int bottom_up_2 = 2130771992;

    public static final int bounce = 2130771993;

    public static final int btn_press = 2130772000;

    public static final int cycle_5 = 2130772007;

    public static final int enter_from_bottom = 2130772012;

    public static final int enter_from_bottom_delay = 2130772013;

    public static final int fade_in = 2130772014;

    public static final int fade_out = 2130772015;

    public static final int in_from_left = 2130772017;

    public static final int in_from_right = 2130772018;

    public static final int left_to_right = 2130772019;

    public static final int out_from_left = 2130772033;

    public static final int out_from_right = 2130772034;

    public static final int right_to_left = 2130772035;

    public static final int right_to_left_2 = 2130772036;

    public static final int scale_up = 2130772037;

    public static final int shake = 2130772038;

    public static final int slide = 2130772039;

    public static final int slide_down = 2130772040;

    public static final int slide_in_left_phone = 2130772041;

    public static final int slide_in_right_phone = 2130772042;

    public static final int slide_left = 2130772043;

    public static final int slide_out_down = 2130772044;

    public static final int slide_out_left = 2130772045;

    public static final int slide_out_left_phone = 2130772046;

    public static final int slide_out_right_phone = 2130772047;

    public static final int slide_right = 2130772048;

    public static final int slide_up = 2130772049;

    public static final int slide_up_dialog = 2130772050;

    public static final int zoom_in = 2130772053;

    public static final int zoom_out = 2130772054;
  }

  public static final class array {
    private array() {}

    public static final int colors = 2130903040;

    public static final int com_google_android_gms_fonts_certs = 2130903041;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903042;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903043;

    public static final int custom_colors = 2130903044;

    public static final int material_colors = 2130903045;

    public static final int preloaded_fonts = 2130903046;
  }

  public static final class attr {
    private attr() {}

    public static final int ZoomImageViewDefault = 2130968578;

    public static final int rotation = 2130969535;

    public static final int scaledown = 2130969541;
  }

  public static final class color {
    private color() {}

    public static final int Algae_Green = 2131099648;

    public static final int AliceBlue = 2131099649;

    public static final int Alien_Green = 2131099650;

    public static final int AntiqueWhite = 2131099651;

    public static final int Aquamarine = 2131099652;

    public static final int Army_Brown = 2131099653;

    public static final int Ash_Gray = 2131099654;

    public static final int Avocado_Green = 2131099655;

    public static final int Aztec_Purple = 2131099656;

    public static final int Azure = 2131099657;

    public static final int Baby_Blue = 2131099658;

    public static final int BackgroundCardColor = 2131099659;

    public static final int BackgroundColor = 2131099660;

    public static final int Bashful_Pink = 2131099661;

    public static final int Basket_Ball_Orange = 2131099662;

    public static final int Battleship_Gray = 2131099663;

    public static final int Bean_Red = 2131099664;

    public static final int Bee_Yellow = 2131099665;

    public static final int Beer = 2131099666;

    public static final int Beetle_Green = 2131099667;

    public static final int Beige = 2131099668;

    public static final int Black = 2131099669;

    public static final int Black_Cat = 2131099670;

    public static final int Black_Cow = 2131099671;

    public static final int Black_Eel = 2131099672;

    public static final int BlanchedAlmond = 2131099673;

    public static final int Blood_Red = 2131099674;

    public static final int Blossom_Pink = 2131099675;

    public static final int Blue_Angel = 2131099676;

    public static final int Blue_Diamond = 2131099677;

    public static final int Blue_Dress = 2131099678;

    public static final int Blue_Eyes = 2131099679;

    public static final int Blue_Gray = 2131099680;

    public static final int Blue_Hosta = 2131099681;

    public static final int Blue_Ivy = 2131099682;

    public static final int Blue_Jay = 2131099683;

    public static final int Blue_Koi = 2131099684;

    public static final int Blue_Lagoon = 2131099685;

    public static final int Blue_Lotus = 2131099686;

    public static final int Blue_Orchid = 2131099687;

    public static final int Blue_Ribbon = 2131099688;

    public static final int Blue_Whale = 2131099689;

    public static final int Blue_Zircon = 2131099690;

    public static final int Blueberry_Blue = 2131099691;

    public static final int Blush_Pink = 2131099692;

    public static final int Blush_Red = 2131099693;

    public static final int Brass = 2131099694;

    public static final int Bright_Gold = 2131099695;

    public static final int Bright_Neon_Pink = 2131099696;

    public static final int Bronze = 2131099697;

    public static final int Brown_Bear = 2131099698;

    public static final int Brown_Sugar = 2131099699;

    public static final int Burgundy = 2131099700;

    public static final int BurlyWood = 2131099701;

    public static final int Burnt_Pink = 2131099702;

    public static final int Butterfly_Blue = 2131099703;

    public static final int Cadillac_Pink = 2131099704;

    public static final int Camel_brown = 2131099705;

    public static final int Camouflage_Green = 2131099706;

    public static final int Cantaloupe = 2131099707;

    public static final int Caramel = 2131099708;

    public static final int Carbon_Gray = 2131099709;

    public static final int Carnation_Pink = 2131099710;

    public static final int Celeste = 2131099711;

    public static final int Charcoal = 2131099712;

    public static final int Chartreuse = 2131099713;

    public static final int Cherry_Red = 2131099714;

    public static final int Chestnut_Red = 2131099715;

    public static final int Chilli_Pepper = 2131099716;

    public static final int Chocolate = 2131099717;

    public static final int Cinnamon = 2131099718;

    public static final int Cloudy_Gray = 2131099719;

    public static final int Clover_Green = 2131099720;

    public static final int Cobalt_Blue = 2131099721;

    public static final int Coffee = 2131099722;

    public static final int Columbia_Blue = 2131099723;

    public static final int Construction_Cone_Orange = 2131099724;

    public static final int Cookie_Brown = 2131099725;

    public static final int Copper = 2131099726;

    public static final int Coral = 2131099727;

    public static final int Coral_Blue = 2131099728;

    public static final int Corn_Yellow = 2131099729;

    public static final int Cornflower_Blue = 2131099730;

    public static final int Cornsilk = 2131099731;

    public static final int Cotton_Candy = 2131099732;

    public static final int Cranberry = 2131099733;

    public static final int Cream = 2131099734;

    public static final int Crimson = 2131099735;

    public static final int Crocus_Purple = 2131099736;

    public static final int Crystal_Blue = 2131099737;

    public static final int Cyan_Opaque = 2131099738;

    public static final int Cyan_or_Aqua = 2131099739;

    public static final int Dark_Forrest_Green = 2131099740;

    public static final int Dark_Goldenrod = 2131099741;

    public static final int Dark_Orange = 2131099742;

    public static final int Dark_Orchid = 2131099743;

    public static final int Dark_Salmon = 2131099744;

    public static final int Dark_Sea_Green = 2131099745;

    public static final int Dark_Slate_Blue = 2131099746;

    public static final int Dark_Slate_Grey = 2131099747;

    public static final int Dark_Turquoise = 2131099748;

    public static final int Dark_Violet = 2131099749;

    public static final int Deep_Peach = 2131099750;

    public static final int Deep_Pink = 2131099751;

    public static final int Deep_Sky_Blue = 2131099752;

    public static final int Denim_Blue = 2131099753;

    public static final int Desert_Sand = 2131099754;

    public static final int Dimorphotheca_Magenta = 2131099755;

    public static final int Dodger_Blue = 2131099756;

    public static final int Dollar_Bill_Green = 2131099757;

    public static final int Dragon_Green = 2131099758;

    public static final int Dull_Purple = 2131099759;

    public static final int Earth_Blue = 2131099760;

    public static final int Eggplant = 2131099761;

    public static final int Electric_Blue = 2131099762;

    public static final int Emerald_Green = 2131099763;

    public static final int Fall_Leaf_Brown = 2131099764;

    public static final int Fern_Green = 2131099765;

    public static final int Ferrari_Red = 2131099766;

    public static final int Fire_Engine_Red = 2131099767;

    public static final int Firebrick = 2131099768;

    public static final int Flamingo_Pink = 2131099769;

    public static final int Forest_Green = 2131099770;

    public static final int Frog_Green = 2131099771;

    public static final int Ginger_Brown = 2131099772;

    public static final int Gold = 2131099773;

    public static final int Golden_brown = 2131099774;

    public static final int Goldenrod = 2131099775;

    public static final int Granite = 2131099776;

    public static final int Grape = 2131099777;

    public static final int Grapefruit = 2131099778;

    public static final int Gray = 2131099779;

    public static final int Gray_Cloud = 2131099780;

    public static final int Gray_Dolphin = 2131099781;

    public static final int Gray_Goose = 2131099782;

    public static final int Gray_Wolf = 2131099783;

    public static final int Grayish_Turquoise = 2131099784;

    public static final int Green = 2131099785;

    public static final int Green_Apple = 2131099786;

    public static final int Green_Onion = 2131099787;

    public static final int Green_Peas = 2131099788;

    public static final int Green_Snake = 2131099789;

    public static final int Green_Thumb = 2131099790;

    public static final int Green_Yellow = 2131099791;

    public static final int Greenish_Blue = 2131099792;

    public static final int Gunmetal = 2131099793;

    public static final int Halloween_Orange = 2131099794;

    public static final int Harvest_Gold = 2131099795;

    public static final int Hazel_Green = 2131099796;

    public static final int Heliotrope_Purple = 2131099797;

    public static final int Hot_Pink = 2131099798;

    public static final int Hummingbird_Green = 2131099799;

    public static final int Iceberg = 2131099800;

    public static final int Iguana_Green = 2131099801;

    public static final int Indigo = 2131099802;

    public static final int Jade_Green = 2131099803;

    public static final int Jasmine_Purple = 2131099804;

    public static final int Jeans_Blue = 2131099805;

    public static final int Jellyfish = 2131099806;

    public static final int Jet_Gray = 2131099807;

    public static final int Jungle_Green = 2131099808;

    public static final int Kelly_Green = 2131099809;

    public static final int Khaki = 2131099810;

    public static final int Khaki_Rose = 2131099811;

    public static final int Lapis_Blue = 2131099812;

    public static final int Lava_Red = 2131099813;

    public static final int Lavender = 2131099814;

    public static final int Lavender_Pinocchio = 2131099815;

    public static final int Lawn_Green = 2131099816;

    public static final int Lemon_Chiffon = 2131099817;

    public static final int Light_Aquamarine = 2131099818;

    public static final int Light_Blue = 2131099819;

    public static final int Light_Coral = 2131099820;

    public static final int Light_Cyan = 2131099821;

    public static final int Light_Jade = 2131099822;

    public static final int Light_Pink = 2131099823;

    public static final int Light_Salmon = 2131099824;

    public static final int Light_Sea_Green = 2131099825;

    public static final int Light_Sky_Blue = 2131099826;

    public static final int Light_Slate = 2131099827;

    public static final int Light_Slate_Blue = 2131099828;

    public static final int Light_Slate_Gray = 2131099829;

    public static final int Light_Steel_Blue = 2131099830;

    public static final int Lilac = 2131099831;

    public static final int Lime_Green = 2131099832;

    public static final int Lipstick_Pink = 2131099833;

    public static final int Love_Red = 2131099834;

    public static final int Lovely_Purple = 2131099835;

    public static final int Macaroni_and_Cheese = 2131099836;

    public static final int Magenta = 2131099837;

    public static final int Mahogany = 2131099838;

    public static final int Mango_Orange = 2131099839;

    public static final int Marble_Blue = 2131099840;

    public static final int Maroon = 2131099841;

    public static final int Mascaw_Blue_Green = 2131099842;

    public static final int Mauve = 2131099843;

    public static final int Medium_Aquamarine = 2131099844;

    public static final int Medium_Forest_Green = 2131099845;

    public static final int Medium_Orchid = 2131099846;

    public static final int Medium_Purple = 2131099847;

    public static final int Medium_Sea_Green = 2131099848;

    public static final int Medium_Spring_Green = 2131099849;

    public static final int Medium_Turquoise = 2131099850;

    public static final int Medium_Violet_Red = 2131099851;

    public static final int Metallic_Silver = 2131099852;

    public static final int Midnight = 2131099853;

    public static final int Midnight_Blue = 2131099854;

    public static final int Milk_White = 2131099855;

    public static final int Mint_green = 2131099856;

    public static final int Mist_Blue = 2131099857;

    public static final int Misty_Rose = 2131099858;

    public static final int Moccasin = 2131099859;

    public static final int Mocha = 2131099860;

    public static final int Mustard = 2131099861;

    public static final int Navy_Blue = 2131099862;

    public static final int Nebula_Green = 2131099863;

    public static final int Neon_Pink = 2131099864;

    public static final int Northern_Lights_Blue = 2131099865;

    public static final int Oak_Brown = 2131099866;

    public static final int Ocean_Blue = 2131099867;

    public static final int Oil = 2131099868;

    public static final int Orange_Salmon = 2131099869;

    public static final int Pale_Blue_Lily = 2131099870;

    public static final int Pale_Violet_Red = 2131099871;

    public static final int Papaya_Orange = 2131099872;

    public static final int Parchment = 2131099873;

    public static final int Pastel_Blue = 2131099874;

    public static final int Peach = 2131099875;

    public static final int Pearl = 2131099876;

    public static final int Periwinkle = 2131099877;

    public static final int Pig_Pink = 2131099878;

    public static final int Pine_Green = 2131099879;

    public static final int Pink = 2131099880;

    public static final int Pink_Bow = 2131099881;

    public static final int Pink_Bubblegum = 2131099882;

    public static final int Pink_Cupcake = 2131099883;

    public static final int Pink_Daisy = 2131099884;

    public static final int Pink_Lemonade = 2131099885;

    public static final int Pink_Rose = 2131099886;

    public static final int Pistachio_Green = 2131099887;

    public static final int Platinum = 2131099888;

    public static final int Plum = 2131099889;

    public static final int Plum_Pie = 2131099890;

    public static final int Plum_Purple = 2131099891;

    public static final int Plum_Velvet = 2131099892;

    public static final int Powder_Blue = 2131099893;

    public static final int Puce = 2131099894;

    public static final int Pumpkin_Orange = 2131099895;

    public static final int Purple = 2131099896;

    public static final int Purple_Amethyst = 2131099897;

    public static final int Purple_Daffodil = 2131099898;

    public static final int Purple_Dragon = 2131099899;

    public static final int Purple_Flower = 2131099900;

    public static final int Purple_Haze = 2131099901;

    public static final int Purple_Iris = 2131099902;

    public static final int Purple_Jam = 2131099903;

    public static final int Purple_Mimosa = 2131099904;

    public static final int Purple_Monster = 2131099905;

    public static final int Purple_Sage_Bush = 2131099906;

    public static final int Red = 2131099907;

    public static final int Red_Dirt = 2131099908;

    public static final int Red_Fox = 2131099909;

    public static final int Red_Wine = 2131099910;

    public static final int Robin_Egg_Blue = 2131099911;

    public static final int Rogue_Pink = 2131099912;

    public static final int Rose = 2131099913;

    public static final int Rosy_Brown = 2131099914;

    public static final int Rosy_Finch = 2131099915;

    public static final int Royal_Blue = 2131099916;

    public static final int Rubber_Ducky_Yellow = 2131099917;

    public static final int Ruby_Red = 2131099918;

    public static final int Rust = 2131099919;

    public static final int Saffron = 2131099920;

    public static final int Salad_Green = 2131099921;

    public static final int Sand = 2131099922;

    public static final int Sandstone = 2131099923;

    public static final int Sandy_Brown = 2131099924;

    public static final int Sangria = 2131099925;

    public static final int Sapphire_Blue = 2131099926;

    public static final int Scarlet = 2131099927;

    public static final int School_Bus_Yellow = 2131099928;

    public static final int SeaShell = 2131099929;

    public static final int Sea_Blue = 2131099930;

    public static final int Sea_Green = 2131099931;

    public static final int Sea_Turtle_Green = 2131099932;

    public static final int Seaweed_Green = 2131099933;

    public static final int Sedona = 2131099934;

    public static final int Sepia = 2131099935;

    public static final int Shamrock_Green = 2131099936;

    public static final int Shocking_Orange = 2131099937;

    public static final int Sienna = 2131099938;

    public static final int Silk_Blue = 2131099939;

    public static final int Sky_Blue = 2131099940;

    public static final int Slate_Blue = 2131099941;

    public static final int Slate_Gray = 2131099942;

    public static final int Slime_Green = 2131099943;

    public static final int Smokey_Gray = 2131099944;

    public static final int Spring_Green = 2131099945;

    public static final int Steel_Blue = 2131099946;

    public static final int Stoplight_Go_Green = 2131099947;

    public static final int Sun_Yellow = 2131099948;

    public static final int Sunrise_Orange = 2131099949;

    public static final int Tan_Brown = 2131099950;

    public static final int Tangerine = 2131099951;

    public static final int Taupe = 2131099952;

    public static final int Tea_Green = 2131099953;

    public static final int Teal = 2131099954;

    public static final int Thistle = 2131099955;

    public static final int Tiffany_Blue = 2131099956;

    public static final int Tiger_Orange = 2131099957;

    public static final int Tron_Blue = 2131099958;

    public static final int Tulip_Pink = 2131099959;

    public static final int Turquoise = 2131099960;

    public static final int Tyrian_Purple = 2131099961;

    public static final int Valentine_Red = 2131099962;

    public static final int Vampire_Gray = 2131099963;

    public static final int Vanilla = 2131099964;

    public static final int Velvet_Maroon = 2131099965;

    public static final int Venom_Green = 2131099966;

    public static final int Viola_Purple = 2131099967;

    public static final int Violet = 2131099968;

    public static final int Violet_Red = 2131099969;

    public static final int Water = 2131099970;

    public static final int Watermelon_Pink = 2131099971;

    public static final int White = 2131099972;

    public static final int Wisteria_Purple = 2131099973;

    public static final int Wood = 2131099974;

    public static final int Yellow = 2131099975;

    public static final int Yellow_Green = 2131099976;

    public static final int Zombie_Green = 2131099977;

    public static final int app_color = 2131100007;

    public static final int black = 2131100035;

    public static final int blue = 2131100036;

    public static final int blue_2 = 2131100037;

    public static final int color1 = 2131100054;

    public static final int color2 = 2131100055;

    public static final int color4 = 2131100056;

    public static final int color5 = 2131100057;

    public static final int color6 = 2131100058;

    public static final int color7 = 2131100059;

    public static final int color8 = 2131100060;

    public static final int color9 = 2131100061;

    public static final int colorConnexion = 2131100062;

    public static final int colorLight = 2131100063;

    public static final int dark = 2131100075;

    public static final int dark_green = 2131100076;

    public static final int dark_grey = 2131100077;

    public static final int dark_grey_2 = 2131100078;

    public static final int dialog_green = 2131100117;

    public static final int dialog_light_green = 2131100118;

    public static final int dialog_orange = 2131100119;

    public static final int dialog_orange_lite = 2131100120;

    public static final int dialog_text = 2131100121;

    public static final int filter_text = 2131100131;

    public static final int grey = 2131100144;

    public static final int grey_1 = 2131100145;

    public static final int grey_2 = 2131100146;

    public static final int grey_3 = 2131100147;

    public static final int grey_4 = 2131100148;

    public static final int iconColor = 2131100151;

    public static final int itemColor = 2131100152;

    public static final int lineColor = 2131100153;

    public static final int mainColor = 2131100566;

    public static final int mainColor1 = 2131100567;

    public static final int mainLight = 2131100568;

    public static final int main_shadow_color = 2131100569;

    public static final int main_text_color = 2131100570;

    public static final int md_deep_orange_300 = 2131100727;

    public static final int purple_200 = 2131100793;

    public static final int purple_500 = 2131100794;

    public static final int purple_700 = 2131100795;

    public static final int red = 2131100796;

    public static final int teal_200 = 2131100809;

    public static final int teal_700 = 2131100810;

    public static final int test = 2131100811;

    public static final int transparent = 2131100814;

    public static final int transparent2 = 2131100815;

    public static final int transparent_black = 2131100816;

    public static final int transparent_blue = 2131100817;

    public static final int valentine_card_5_txt_color = 2131100843;

    public static final int water_mak_color_black = 2131100844;

    public static final int water_mak_color_white = 2131100845;

    public static final int white = 2131100846;

    public static final int yellow_2 = 2131100847;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _100sdp = 2131165184;

    public static final int _101sdp = 2131165185;

    public static final int _102sdp = 2131165186;

    public static final int _103sdp = 2131165187;

    public static final int _104sdp = 2131165188;

    public static final int _105sdp = 2131165189;

    public static final int _106sdp = 2131165190;

    public static final int _107sdp = 2131165191;

    public static final int _108sdp = 2131165192;

    public static final int _109sdp = 2131165193;

    public static final int _10sdp = 2131165194;

    public static final int _110sdp = 2131165195;

    public static final int _111sdp = 2131165196;

    public static final int _112sdp = 2131165197;

    public static final int _113sdp = 2131165198;

    public static final int _114sdp = 2131165199;

    public static final int _115sdp = 2131165200;

    public static final int _116sdp = 2131165201;

    public static final int _117sdp = 2131165202;

    public static final int _118sdp = 2131165203;

    public static final int _119sdp = 2131165204;

    public static final int _11sdp = 2131165205;

    public static final int _120sdp = 2131165206;

    public static final int _121sdp = 2131165207;

    public static final int _122sdp = 2131165208;

    public static final int _123sdp = 2131165209;

    public static final int _124sdp = 2131165210;

    public static final int _125sdp = 2131165211;

    public static final int _126sdp = 2131165212;

    public static final int _127sdp = 2131165213;

    public static final int _128sdp = 2131165214;

    public static final int _129sdp = 2131165215;

    public static final int _12sdp = 2131165216;

    public static final int _130sdp = 2131165217;

    public static final int _131sdp = 2131165218;

    public static final int _132sdp = 2131165219;

    public static final int _133sdp = 2131165220;

    public static final int _134sdp = 2131165221;

    public static final int _135sdp = 2131165222;

    public static final int _136sdp = 2131165223;

    public static final int _137sdp = 2131165224;

    public static final int _138sdp = 2131165225;

    public static final int _139sdp = 2131165226;

    public static final int _13sdp = 2131165227;

    public static final int _140sdp = 2131165228;

    public static final int _141sdp = 2131165229;

    public static final int _142sdp = 2131165230;

    public static final int _143sdp = 2131165231;

    public static final int _144sdp = 2131165232;

    public static final int _145sdp = 2131165233;

    public static final int _146sdp = 2131165234;

    public static final int _147sdp = 2131165235;

    public static final int _148sdp = 2131165236;

    public static final int _149sdp = 2131165237;

    public static final int _14sdp = 2131165238;

    public static final int _150sdp = 2131165239;

    public static final int _151sdp = 2131165240;

    public static final int _152sdp = 2131165241;

    public static final int _153sdp = 2131165242;

    public static final int _154sdp = 2131165243;

    public static final int _155sdp = 2131165244;

    public static final int _156sdp = 2131165245;

    public static final int _157sdp = 2131165246;

    public static final int _158sdp = 2131165247;

    public static final int _159sdp = 2131165248;

    public static final int _15sdp = 2131165249;

    public static final int _160sdp = 2131165250;

    public static final int _161sdp = 2131165251;

    public static final int _162sdp = 2131165252;

    public static final int _163sdp = 2131165253;

    public static final int _164sdp = 2131165254;

    public static final int _165sdp = 2131165255;

    public static final int _166sdp = 2131165256;

    public static final int _167sdp = 2131165257;

    public static final int _168sdp = 2131165258;

    public static final int _169sdp = 2131165259;

    public static final int _16sdp = 2131165260;

    public static final int _170sdp = 2131165261;

    public static final int _171sdp = 2131165262;

    public static final int _172sdp = 2131165263;

    public static final int _173sdp = 2131165264;

    public static final int _174sdp = 2131165265;

    public static final int _175sdp = 2131165266;

    public static final int _176sdp = 2131165267;

    public static final int _177sdp = 2131165268;

    public static final int _178sdp = 2131165269;

    public static final int _179sdp = 2131165270;

    public static final int _17sdp = 2131165271;

    public static final int _180sdp = 2131165272;

    public static final int _181sdp = 2131165273;

    public static final int _182sdp = 2131165274;

    public static final int _183sdp = 2131165275;

    public static final int _184sdp = 2131165276;

    public static final int _185sdp = 2131165277;

    public static final int _186sdp = 2131165278;

    public static final int _187sdp = 2131165279;

    public static final int _188sdp = 2131165280;

    public static final int _189sdp = 2131165281;

    public static final int _18sdp = 2131165282;

    public static final int _190sdp = 2131165283;

    public static final int _191sdp = 2131165284;

    public static final int _192sdp = 2131165285;

    public static final int _193sdp = 2131165286;

    public static final int _194sdp = 2131165287;

    public static final int _195sdp = 2131165288;

    public static final int _196sdp = 2131165289;

    public static final int _197sdp = 2131165290;

    public static final int _198sdp = 2131165291;

    public static final int _199sdp = 2131165292;

    public static final int _19sdp = 2131165293;

    public static final int _1sdp = 2131165294;

    public static final int _200sdp = 2131165295;

    public static final int _201sdp = 2131165296;

    public static final int _202sdp = 2131165297;

    public static final int _203sdp = 2131165298;

    public static final int _204sdp = 2131165299;

    public static final int _205sdp = 2131165300;

    public static final int _206sdp = 2131165301;

    public static final int _207sdp = 2131165302;

    public static final int _208sdp = 2131165303;

    public static final int _209sdp = 2131165304;

    public static final int _20sdp = 2131165305;

    public static final int _210sdp = 2131165306;

    public static final int _211sdp = 2131165307;

    public static final int _212sdp = 2131165308;

    public static final int _213sdp = 2131165309;

    public static final int _214sdp = 2131165310;

    public static final int _215sdp = 2131165311;

    public static final int _216sdp = 2131165312;

    public static final int _217sdp = 2131165313;

    public static final int _218sdp = 2131165314;

    public static final int _219sdp = 2131165315;

    public static final int _21sdp = 2131165316;

    public static final int _220sdp = 2131165317;

    public static final int _221sdp = 2131165318;

    public static final int _222sdp = 2131165319;

    public static final int _223sdp = 2131165320;

    public static final int _224sdp = 2131165321;

    public static final int _225sdp = 2131165322;

    public static final int _226sdp = 2131165323;

    public static final int _227sdp = 2131165324;

    public static final int _228sdp = 2131165325;

    public static final int _229sdp = 2131165326;

    public static final int _22sdp = 2131165327;

    public static final int _230sdp = 2131165328;

    public static final int _231sdp = 2131165329;

    public static final int _232sdp = 2131165330;

    public static final int _233sdp = 2131165331;

    public static final int _234sdp = 2131165332;

    public static final int _235sdp = 2131165333;

    public static final int _236sdp = 2131165334;

    public static final int _237sdp = 2131165335;

    public static final int _238sdp = 2131165336;

    public static final int _239sdp = 2131165337;

    public static final int _23sdp = 2131165338;

    public static final int _240sdp = 2131165339;

    public static final int _241sdp = 2131165340;

    public static final int _242sdp = 2131165341;

    public static final int _243sdp = 2131165342;

    public static final int _244sdp = 2131165343;

    public static final int _245sdp = 2131165344;

    public static final int _246sdp = 2131165345;

    public static final int _247sdp = 2131165346;

    public static final int _248sdp = 2131165347;

    public static final int _249sdp = 2131165348;

    public static final int _24sdp = 2131165349;

    public static final int _250sdp = 2131165350;

    public static final int _251sdp = 2131165351;

    public static final int _252sdp = 2131165352;

    public static final int _253sdp = 2131165353;

    public static final int _254sdp = 2131165354;

    public static final int _255sdp = 2131165355;

    public static final int _256sdp = 2131165356;

    public static final int _257sdp = 2131165357;

    public static final int _258sdp = 2131165358;

    public static final int _259sdp = 2131165359;

    public static final int _25sdp = 2131165360;

    public static final int _260sdp = 2131165361;

    public static final int _261sdp = 2131165362;

    public static final int _262sdp = 2131165363;

    public static final int _263sdp = 2131165364;

    public static final int _264sdp = 2131165365;

    public static final int _265sdp = 2131165366;

    public static final int _266sdp = 2131165367;

    public static final int _267sdp = 2131165368;

    public static final int _268sdp = 2131165369;

    public static final int _269sdp = 2131165370;

    public static final int _26sdp = 2131165371;

    public static final int _270sdp = 2131165372;

    public static final int _271sdp = 2131165373;

    public static final int _272sdp = 2131165374;

    public static final int _273sdp = 2131165375;

    public static final int _274sdp = 2131165376;

    public static final int _275sdp = 2131165377;

    public static final int _276sdp = 2131165378;

    public static final int _277sdp = 2131165379;

    public static final int _278sdp = 2131165380;

    public static final int _279sdp = 2131165381;

    public static final int _27sdp = 2131165382;

    public static final int _280sdp = 2131165383;

    public static final int _281sdp = 2131165384;

    public static final int _282sdp = 2131165385;

    public static final int _283sdp = 2131165386;

    public static final int _284sdp = 2131165387;

    public static final int _285sdp = 2131165388;

    public static final int _286sdp = 2131165389;

    public static final int _287sdp = 2131165390;

    public static final int _288sdp = 2131165391;

    public static final int _289sdp = 2131165392;

    public static final int _28sdp = 2131165393;

    public static final int _290sdp = 2131165394;

    public static final int _291sdp = 2131165395;

    public static final int _292sdp = 2131165396;

    public static final int _293sdp = 2131165397;

    public static final int _294sdp = 2131165398;

    public static final int _295sdp = 2131165399;

    public static final int _296sdp = 2131165400;

    public static final int _297sdp = 2131165401;

    public static final int _298sdp = 2131165402;

    public static final int _299sdp = 2131165403;

    public static final int _29sdp = 2131165404;

    public static final int _2sdp = 2131165405;

    public static final int _300sdp = 2131165406;

    public static final int _301sdp = 2131165407;

    public static final int _302sdp = 2131165408;

    public static final int _303sdp = 2131165409;

    public static final int _304sdp = 2131165410;

    public static final int _305sdp = 2131165411;

    public static final int _306sdp = 2131165412;

    public static final int _307sdp = 2131165413;

    public static final int _308sdp = 2131165414;

    public static final int _309sdp = 2131165415;

    public static final int _30sdp = 2131165416;

    public static final int _310sdp = 2131165417;

    public static final int _311sdp = 2131165418;

    public static final int _312sdp = 2131165419;

    public static final int _313sdp = 2131165420;

    public static final int _314sdp = 2131165421;

    public static final int _315sdp = 2131165422;

    public static final int _316sdp = 2131165423;

    public static final int _317sdp = 2131165424;

    public static final int _318sdp = 2131165425;

    public static final int _319sdp = 2131165426;

    public static final int _31sdp = 2131165427;

    public static final int _320sdp = 2131165428;

    public static final int _321sdp = 2131165429;

    public static final int _322sdp = 2131165430;

    public static final int _323sdp = 2131165431;

    public static final int _324sdp = 2131165432;

    public static final int _325sdp = 2131165433;

    public static final int _326sdp = 2131165434;

    public static final int _327sdp = 2131165435;

    public static final int _328sdp = 2131165436;

    public static final int _329sdp = 2131165437;

    public static final int _32sdp = 2131165438;

    public static final int _330sdp = 2131165439;

    public static final int _331sdp = 2131165440;

    public static final int _332sdp = 2131165441;

    public static final int _333sdp = 2131165442;

    public static final int _334sdp = 2131165443;

    public static final int _335sdp = 2131165444;

    public static final int _336sdp = 2131165445;

    public static final int _337sdp = 2131165446;

    public static final int _338sdp = 2131165447;

    public static final int _339sdp = 2131165448;

    public static final int _33sdp = 2131165449;

    public static final int _340sdp = 2131165450;

    public static final int _341sdp = 2131165451;

    public static final int _342sdp = 2131165452;

    public static final int _343sdp = 2131165453;

    public static final int _344sdp = 2131165454;

    public static final int _345sdp = 2131165455;

    public static final int _346sdp = 2131165456;

    public static final int _347sdp = 2131165457;

    public static final int _348sdp = 2131165458;

    public static final int _349sdp = 2131165459;

    public static final int _34sdp = 2131165460;

    public static final int _350sdp = 2131165461;

    public static final int _351sdp = 2131165462;

    public static final int _352sdp = 2131165463;

    public static final int _353sdp = 2131165464;

    public static final int _354sdp = 2131165465;

    public static final int _355sdp = 2131165466;

    public static final int _356sdp = 2131165467;

    public static final int _357sdp = 2131165468;

    public static final int _358sdp = 2131165469;

    public static final int _359sdp = 2131165470;

    public static final int _35sdp = 2131165471;

    public static final int _360sdp = 2131165472;

    public static final int _361sdp = 2131165473;

    public static final int _362sdp = 2131165474;

    public static final int _363sdp = 2131165475;

    public static final int _364sdp = 2131165476;

    public static final int _365sdp = 2131165477;

    public static final int _366sdp = 2131165478;

    public static final int _367sdp = 2131165479;

    public static final int _368sdp = 2131165480;

    public static final int _369sdp = 2131165481;

    public static final int _36sdp = 2131165482;

    public static final int _370sdp = 2131165483;

    public static final int _371sdp = 2131165484;

    public static final int _372sdp = 2131165485;

    public static final int _373sdp = 2131165486;

    public static final int _374sdp = 2131165487;

    public static final int _375sdp = 2131165488;

    public static final int _376sdp = 2131165489;

    public static final int _377sdp = 2131165490;

    public static final int _378sdp = 2131165491;

    public static final int _379sdp = 2131165492;

    public static final int _37sdp = 2131165493;

    public static final int _380sdp = 2131165494;

    public static final int _381sdp = 2131165495;

    public static final int _382sdp = 2131165496;

    public static final int _383sdp = 2131165497;

    public static final int _384sdp = 2131165498;

    public static final int _385sdp = 2131165499;

    public static final int _386sdp = 2131165500;

    public static final int _387sdp = 2131165501;

    public static final int _388sdp = 2131165502;

    public static final int _389sdp = 2131165503;

    public static final int _38sdp = 2131165504;

    public static final int _390sdp = 2131165505;

    public static final int _391sdp = 2131165506;

    public static final int _392sdp = 2131165507;

    public static final int _393sdp = 2131165508;

    public static final int _394sdp = 2131165509;

    public static final int _395sdp = 2131165510;

    public static final int _396sdp = 2131165511;

    public static final int _397sdp = 2131165512;

    public static final int _398sdp = 2131165513;

    public static final int _399sdp = 2131165514;

    public static final int _39sdp = 2131165515;

    public static final int _3sdp = 2131165516;

    public static final int _400sdp = 2131165517;

    public static final int _401sdp = 2131165518;

    public static final int _402sdp = 2131165519;

    public static final int _403sdp = 2131165520;

    public static final int _404sdp = 2131165521;

    public static final int _405sdp = 2131165522;

    public static final int _406sdp = 2131165523;

    public static final int _407sdp = 2131165524;

    public static final int _408sdp = 2131165525;

    public static final int _409sdp = 2131165526;

    public static final int _40sdp = 2131165527;

    public static final int _410sdp = 2131165528;

    public static final int _411sdp = 2131165529;

    public static final int _412sdp = 2131165530;

    public static final int _413sdp = 2131165531;

    public static final int _414sdp = 2131165532;

    public static final int _415sdp = 2131165533;

    public static final int _416sdp = 2131165534;

    public static final int _417sdp = 2131165535;

    public static final int _418sdp = 2131165536;

    public static final int _419sdp = 2131165537;

    public static final int _41sdp = 2131165538;

    public static final int _420sdp = 2131165539;

    public static final int _421sdp = 2131165540;

    public static final int _422sdp = 2131165541;

    public static final int _423sdp = 2131165542;

    public static final int _424sdp = 2131165543;

    public static final int _425sdp = 2131165544;

    public static final int _426sdp = 2131165545;

    public static final int _427sdp = 2131165546;

    public static final int _428sdp = 2131165547;

    public static final int _429sdp = 2131165548;

    public static final int _42sdp = 2131165549;

    public static final int _430sdp = 2131165550;

    public static final int _431sdp = 2131165551;

    public static final int _432sdp = 2131165552;

    public static final int _433sdp = 2131165553;

    public static final int _434sdp = 2131165554;

    public static final int _435sdp = 2131165555;

    public static final int _436sdp = 2131165556;

    public static final int _437sdp = 2131165557;

    public static final int _438sdp = 2131165558;

    public static final int _439sdp = 2131165559;

    public static final int _43sdp = 2131165560;

    public static final int _440sdp = 2131165561;

    public static final int _441sdp = 2131165562;

    public static final int _442sdp = 2131165563;

    public static final int _443sdp = 2131165564;

    public static final int _444sdp = 2131165565;

    public static final int _445sdp = 2131165566;

    public static final int _446sdp = 2131165567;

    public static final int _447sdp = 2131165568;

    public static final int _448sdp = 2131165569;

    public static final int _449sdp = 2131165570;

    public static final int _44sdp = 2131165571;

    public static final int _450sdp = 2131165572;

    public static final int _451sdp = 2131165573;

    public static final int _452sdp = 2131165574;

    public static final int _453sdp = 2131165575;

    public static final int _454sdp = 2131165576;

    public static final int _455sdp = 2131165577;

    public static final int _456sdp = 2131165578;

    public static final int _457sdp = 2131165579;

    public static final int _458sdp = 2131165580;

    public static final int _459sdp = 2131165581;

    public static final int _45sdp = 2131165582;

    public static final int _460sdp = 2131165583;

    public static final int _461sdp = 2131165584;

    public static final int _462sdp = 2131165585;

    public static final int _463sdp = 2131165586;

    public static final int _464sdp = 2131165587;

    public static final int _465sdp = 2131165588;

    public static final int _466sdp = 2131165589;

    public static final int _467sdp = 2131165590;

    public static final int _468sdp = 2131165591;

    public static final int _469sdp = 2131165592;

    public static final int _46sdp = 2131165593;

    public static final int _470sdp = 2131165594;

    public static final int _471sdp = 2131165595;

    public static final int _472sdp = 2131165596;

    public static final int _473sdp = 2131165597;

    public static final int _474sdp = 2131165598;

    public static final int _475sdp = 2131165599;

    public static final int _476sdp = 2131165600;

    public static final int _477sdp = 2131165601;

    public static final int _478sdp = 2131165602;

    public static final int _479sdp = 2131165603;

    public static final int _47sdp = 2131165604;

    public static final int _480sdp = 2131165605;

    public static final int _481sdp = 2131165606;

    public static final int _482sdp = 2131165607;

    public static final int _483sdp = 2131165608;

    public static final int _484sdp = 2131165609;

    public static final int _485sdp = 2131165610;

    public static final int _486sdp = 2131165611;

    public static final int _487sdp = 2131165612;

    public static final int _488sdp = 2131165613;

    public static final int _489sdp = 2131165614;

    public static final int _48sdp = 2131165615;

    public static final int _490sdp = 2131165616;

    public static final int _491sdp = 2131165617;

    public static final int _492sdp = 2131165618;

    public static final int _493sdp = 2131165619;

    public static final int _494sdp = 2131165620;

    public static final int _495sdp = 2131165621;

    public static final int _496sdp = 2131165622;

    public static final int _497sdp = 2131165623;

    public static final int _498sdp = 2131165624;

    public static final int _499sdp = 2131165625;

    public static final int _49sdp = 2131165626;

    public static final int _4sdp = 2131165627;

    public static final int _500sdp = 2131165628;

    public static final int _501sdp = 2131165629;

    public static final int _502sdp = 2131165630;

    public static final int _503sdp = 2131165631;

    public static final int _504sdp = 2131165632;

    public static final int _505sdp = 2131165633;

    public static final int _506sdp = 2131165634;

    public static final int _507sdp = 2131165635;

    public static final int _508sdp = 2131165636;

    public static final int _509sdp = 2131165637;

    public static final int _50sdp = 2131165638;

    public static final int _510sdp = 2131165639;

    public static final int _511sdp = 2131165640;

    public static final int _512sdp = 2131165641;

    public static final int _513sdp = 2131165642;

    public static final int _514sdp = 2131165643;

    public static final int _515sdp = 2131165644;

    public static final int _516sdp = 2131165645;

    public static final int _517sdp = 2131165646;

    public static final int _518sdp = 2131165647;

    public static final int _519sdp = 2131165648;

    public static final int _51sdp = 2131165649;

    public static final int _520sdp = 2131165650;

    public static final int _521sdp = 2131165651;

    public static final int _522sdp = 2131165652;

    public static final int _523sdp = 2131165653;

    public static final int _524sdp = 2131165654;

    public static final int _525sdp = 2131165655;

    public static final int _526sdp = 2131165656;

    public static final int _527sdp = 2131165657;

    public static final int _528sdp = 2131165658;

    public static final int _529sdp = 2131165659;

    public static final int _52sdp = 2131165660;

    public static final int _530sdp = 2131165661;

    public static final int _531sdp = 2131165662;

    public static final int _532sdp = 2131165663;

    public static final int _533sdp = 2131165664;

    public static final int _534sdp = 2131165665;

    public static final int _535sdp = 2131165666;

    public static final int _536sdp = 2131165667;

    public static final int _537sdp = 2131165668;

    public static final int _538sdp = 2131165669;

    public static final int _539sdp = 2131165670;

    public static final int _53sdp = 2131165671;

    public static final int _540sdp = 2131165672;

    public static final int _541sdp = 2131165673;

    public static final int _542sdp = 2131165674;

    public static final int _543sdp = 2131165675;

    public static final int _544sdp = 2131165676;

    public static final int _545sdp = 2131165677;

    public static final int _546sdp = 2131165678;

    public static final int _547sdp = 2131165679;

    public static final int _548sdp = 2131165680;

    public static final int _549sdp = 2131165681;

    public static final int _54sdp = 2131165682;

    public static final int _550sdp = 2131165683;

    public static final int _551sdp = 2131165684;

    public static final int _552sdp = 2131165685;

    public static final int _553sdp = 2131165686;

    public static final int _554sdp = 2131165687;

    public static final int _555sdp = 2131165688;

    public static final int _556sdp = 2131165689;

    public static final int _557sdp = 2131165690;

    public static final int _558sdp = 2131165691;

    public static final int _559sdp = 2131165692;

    public static final int _55sdp = 2131165693;

    public static final int _560sdp = 2131165694;

    public static final int _561sdp = 2131165695;

    public static final int _562sdp = 2131165696;

    public static final int _563sdp = 2131165697;

    public static final int _564sdp = 2131165698;

    public static final int _565sdp = 2131165699;

    public static final int _566sdp = 2131165700;

    public static final int _567sdp = 2131165701;

    public static final int _568sdp = 2131165702;

    public static final int _569sdp = 2131165703;

    public static final int _56sdp = 2131165704;

    public static final int _570sdp = 2131165705;

    public static final int _571sdp = 2131165706;

    public static final int _572sdp = 2131165707;

    public static final int _573sdp = 2131165708;

    public static final int _574sdp = 2131165709;

    public static final int _575sdp = 2131165710;

    public static final int _576sdp = 2131165711;

    public static final int _577sdp = 2131165712;

    public static final int _578sdp = 2131165713;

    public static final int _579sdp = 2131165714;

    public static final int _57sdp = 2131165715;

    public static final int _580sdp = 2131165716;

    public static final int _581sdp = 2131165717;

    public static final int _582sdp = 2131165718;

    public static final int _583sdp = 2131165719;

    public static final int _584sdp = 2131165720;

    public static final int _585sdp = 2131165721;

    public static final int _586sdp = 2131165722;

    public static final int _587sdp = 2131165723;

    public static final int _588sdp = 2131165724;

    public static final int _589sdp = 2131165725;

    public static final int _58sdp = 2131165726;

    public static final int _590sdp = 2131165727;

    public static final int _591sdp = 2131165728;

    public static final int _592sdp = 2131165729;

    public static final int _593sdp = 2131165730;

    public static final int _594sdp = 2131165731;

    public static final int _595sdp = 2131165732;

    public static final int _596sdp = 2131165733;

    public static final int _597sdp = 2131165734;

    public static final int _598sdp = 2131165735;

    public static final int _599sdp = 2131165736;

    public static final int _59sdp = 2131165737;

    public static final int _5sdp = 2131165738;

    public static final int _600sdp = 2131165739;

    public static final int _60sdp = 2131165740;

    public static final int _61sdp = 2131165741;

    public static final int _62sdp = 2131165742;

    public static final int _63sdp = 2131165743;

    public static final int _64sdp = 2131165744;

    public static final int _65sdp = 2131165745;

    public static final int _66sdp = 2131165746;

    public static final int _67sdp = 2131165747;

    public static final int _68sdp = 2131165748;

    public static final int _69sdp = 2131165749;

    public static final int _6sdp = 2131165750;

    public static final int _70sdp = 2131165751;

    public static final int _71sdp = 2131165752;

    public static final int _72sdp = 2131165753;

    public static final int _73sdp = 2131165754;

    public static final int _74sdp = 2131165755;

    public static final int _75sdp = 2131165756;

    public static final int _76sdp = 2131165757;

    public static final int _77sdp = 2131165758;

    public static final int _78sdp = 2131165759;

    public static final int _79sdp = 2131165760;

    public static final int _7sdp = 2131165761;

    public static final int _80sdp = 2131165762;

    public static final int _81sdp = 2131165763;

    public static final int _82sdp = 2131165764;

    public static final int _83sdp = 2131165765;

    public static final int _84sdp = 2131165766;

    public static final int _85sdp = 2131165767;

    public static final int _86sdp = 2131165768;

    public static final int _87sdp = 2131165769;

    public static final int _88sdp = 2131165770;

    public static final int _89sdp = 2131165771;

    public static final int _8sdp = 2131165772;

    public static final int _90sdp = 2131165773;

    public static final int _91sdp = 2131165774;

    public static final int _92sdp = 2131165775;

    public static final int _93sdp = 2131165776;

    public static final int _94sdp = 2131165777;

    public static final int _95sdp = 2131165778;

    public static final int _96sdp = 2131165779;

    public static final int _97sdp = 2131165780;

    public static final int _98sdp = 2131165781;

    public static final int _99sdp = 2131165782;

    public static final int _9sdp = 2131165783;

    public static final int _minus10sdp = 2131165784;

    public static final int _minus11sdp = 2131165785;

    public static final int _minus12sdp = 2131165786;

    public static final int _minus13sdp = 2131165787;

    public static final int _minus14sdp = 2131165788;

    public static final int _minus15sdp = 2131165789;

    public static final int _minus16sdp = 2131165790;

    public static final int _minus17sdp = 2131165791;

    public static final int _minus18sdp = 2131165792;

    public static final int _minus19sdp = 2131165793;

    public static final int _minus1sdp = 2131165794;

    public static final int _minus20sdp = 2131165795;

    public static final int _minus21sdp = 2131165796;

    public static final int _minus22sdp = 2131165797;

    public static final int _minus23sdp = 2131165798;

    public static final int _minus24sdp = 2131165799;

    public static final int _minus25sdp = 2131165800;

    public static final int _minus26sdp = 2131165801;

    public static final int _minus27sdp = 2131165802;

    public static final int _minus28sdp = 2131165803;

    public static final int _minus29sdp = 2131165804;

    public static final int _minus2sdp = 2131165805;

    public static final int _minus30sdp = 2131165806;

    public static final int _minus31sdp = 2131165807;

    public static final int _minus32sdp = 2131165808;

    public static final int _minus33sdp = 2131165809;

    public static final int _minus34sdp = 2131165810;

    public static final int _minus35sdp = 2131165811;

    public static final int _minus36sdp = 2131165812;

    public static final int _minus37sdp = 2131165813;

    public static final int _minus38sdp = 2131165814;

    public static final int _minus39sdp = 2131165815;

    public static final int _minus3sdp = 2131165816;

    public static final int _minus40sdp = 2131165817;

    public static final int _minus41sdp = 2131165818;

    public static final int _minus42sdp = 2131165819;

    public static final int _minus43sdp = 2131165820;

    public static final int _minus44sdp = 2131165821;

    public static final int _minus45sdp = 2131165822;

    public static final int _minus46sdp = 2131165823;

    public static final int _minus47sdp = 2131165824;

    public static final int _minus48sdp = 2131165825;

    public static final int _minus49sdp = 2131165826;

    public static final int _minus4sdp = 2131165827;

    public static final int _minus50sdp = 2131165828;

    public static final int _minus51sdp = 2131165829;

    public static final int _minus52sdp = 2131165830;

    public static final int _minus53sdp = 2131165831;

    public static final int _minus54sdp = 2131165832;

    public static final int _minus55sdp = 2131165833;

    public static final int _minus56sdp = 2131165834;

    public static final int _minus57sdp = 2131165835;

    public static final int _minus58sdp = 2131165836;

    public static final int _minus59sdp = 2131165837;

    public static final int _minus5sdp = 2131165838;

    public static final int _minus60sdp = 2131165839;

    public static final int _minus6sdp = 2131165840;

    public static final int _minus7sdp = 2131165841;

    public static final int _minus8sdp = 2131165842;

    public static final int _minus9sdp = 2131165843;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_text = 2131230850;

    public static final int add_text_white = 2131230851;

    public static final int ads = 2131230855;

    public static final int ai_bg_remover_white = 2131230856;

    public static final int album = 2131230857;

    public static final int album_white = 2131230858;

    public static final int background = 2131230913;

    public static final int background_fill = 2131230914;

    public static final int background_item = 2131230915;

    public static final int background_item_selected = 2131230916;

    public static final int background_select = 2131230917;

    public static final int background_selected = 2131230918;

    public static final int background_unslelected = 2131230919;

    public static final int background_white = 2131230920;

    public static final int baseline_stars_24 = 2131230921;

    public static final int bg_ad = 2131230922;

    public static final int bg_app2 = 2131230923;

    public static final int bg_button = 2131230924;

    public static final int bg_button2 = 2131230925;

    public static final int bg_button3 = 2131230926;

    public static final int bg_button_white = 2131230927;

    public static final int bg_red_popup = 2131230928;

    public static final int bg_remover = 2131230929;

    public static final int bg_remover_white = 2131230930;

    public static final int bg_selected_button = 2131230931;

    public static final int bg_stroke_app = 2131230932;

    public static final int bg_unselected_button = 2131230933;

    public static final int bg_white = 2131230934;

    public static final int bg_white_popup = 2131230935;

    public static final int bg_white_stroke = 2131230936;

    public static final int border_back = 2131230937;

    public static final int bright_dark = 2131230938;

    public static final int bright_white = 2131230939;

    public static final int choose = 2131230948;

    public static final int circle = 2131230949;

    public static final int circle_app = 2131230950;

    public static final int circle_bg = 2131230951;

    public static final int close_dialog_2 = 2131230952;

    public static final int color_cursor = 2131230953;

    public static final int contrast_white = 2131230973;

    public static final int crop_white = 2131230974;

    public static final int download_dark = 2131230980;

    public static final int edit = 2131230981;

    public static final int edit_ic = 2131230982;

    public static final int edit_text_back = 2131230983;

    public static final int editing_dark = 2131230984;

    public static final int exposure_white = 2131230985;

    public static final int folder = 2131230986;

    public static final int hue_white = 2131230991;

    public static final int ic_arrow_forward = 2131230993;

    public static final int ic_auto = 2131230994;

    public static final int ic_baseline_share = 2131230995;

    public static final int ic_brightness = 2131230996;

    public static final int ic_contrast = 2131230999;

    public static final int ic_cut = 2131231000;

    public static final int ic_eraser = 2131231001;

    public static final int ic_exist = 2131231002;

    public static final int ic_exposure = 2131231003;

    public static final int ic_gallery = 2131231004;

    public static final int ic_hue = 2131231005;

    public static final int ic_lasso = 2131231007;

    public static final int ic_launcher_background = 2131231008;

    public static final int ic_launcher_foreground = 2131231009;

    public static final int ic_lock = 2131231010;

    public static final int ic_menu = 2131231014;

    public static final int ic_redo = 2131231019;

    public static final int ic_redo_active = 2131231020;

    public static final int ic_rotate_left = 2131231021;

    public static final int ic_round_arrow_back = 2131231022;

    public static final int ic_round_arrow_back2 = 2131231023;

    public static final int ic_round_check = 2131231024;

    public static final int ic_round_close = 2131231025;

    public static final int ic_round_home = 2131231026;

    public static final int ic_round_home2 = 2131231027;

    public static final int ic_round_warning = 2131231028;

    public static final int ic_round_wifi = 2131231029;

    public static final int ic_saturation = 2131231030;

    public static final int ic_undo = 2131231032;

    public static final int ic_undo_active = 2131231033;

    public static final int ic_whatsapp = 2131231034;

    public static final int ic_zoom_out = 2131231035;

    public static final int icon_dual_frame = 2131231036;

    public static final int img_highlight_2 = 2131231037;

    public static final int linear_back = 2131231038;

    public static final int loading = 2131231039;

    public static final int logo = 2131231040;

    public static final int messenger = 2131231062;

    public static final int press_selected_color = 2131231115;

    public static final int progress = 2131231116;

    public static final int progress_bar = 2131231117;

    public static final int progress_drawable = 2131231118;

    public static final int progress_fill = 2131231119;

    public static final int progress_thumb_alpha = 2131231120;

    public static final int replace_white = 2131231121;

    public static final int right_arrow = 2131231122;

    public static final int saturat_white = 2131231123;

    public static final int set_white = 2131231124;

    public static final int share_white = 2131231125;

    public static final int splash = 2131231126;

    public static final int sticker1 = 2131231127;

    public static final int sticker10 = 2131231128;

    public static final int sticker11 = 2131231129;

    public static final int sticker12 = 2131231130;

    public static final int sticker13 = 2131231131;

    public static final int sticker2 = 2131231132;

    public static final int sticker3 = 2131231133;

    public static final int sticker4 = 2131231134;

    public static final int sticker5 = 2131231135;

    public static final int sticker6 = 2131231136;

    public static final int sticker7 = 2131231137;

    public static final int sticker8 = 2131231138;

    public static final int sticker9 = 2131231139;

    public static final int sticker_white = 2131231140;

    public static final int suit = 2131231141;

    public static final int suit1 = 2131231142;

    public static final int suit10 = 2131231143;

    public static final int suit11 = 2131231144;

    public static final int suit12 = 2131231145;

    public static final int suit13 = 2131231146;

    public static final int suit14 = 2131231147;

    public static final int suit15 = 2131231148;

    public static final int suit16 = 2131231149;

    public static final int suit17 = 2131231150;

    public static final int suit18 = 2131231151;

    public static final int suit19 = 2131231152;

    public static final int suit2 = 2131231153;

    public static final int suit20 = 2131231154;

    public static final int suit21 = 2131231155;

    public static final int suit22 = 2131231156;

    public static final int suit3 = 2131231157;

    public static final int suit4 = 2131231158;

    public static final int suit5 = 2131231159;

    public static final int suit6 = 2131231160;

    public static final int suit7 = 2131231161;

    public static final int suit8 = 2131231162;

    public static final int suit9 = 2131231163;

    public static final int suit_frame = 2131231164;

    public static final int take = 2131231165;

    public static final int tbg = 2131231166;

    public static final int tbg1 = 2131231167;

    public static final int tbg2 = 2131231168;

    public static final int tbg3 = 2131231169;

    public static final int tbg4 = 2131231170;

    public static final int tbg5 = 2131231171;

    public static final int text_a_icon = 2131231173;

    public static final int text_align_icon = 2131231174;

    public static final int text_bold_icon = 2131231175;

    public static final int text_italic_icon = 2131231176;

    public static final int text_no_bold_icon = 2131231177;

    public static final int text_no_underline_icon = 2131231178;

    public static final int text_non_italic_icon = 2131231179;

    public static final int text_non_strike_icon = 2131231180;

    public static final int text_strike_icon = 2131231181;

    public static final int text_underline_icon = 2131231182;

    public static final int thumb = 2131231183;

    public static final int toolbar = 2131231184;

    public static final int unlock = 2131231206;

    public static final int watermark = 2131231207;
  }

  public static final class font {
    private font() {}

    public static final int aldrich = 2131296256;

    public static final int alger = 2131296257;

    public static final int avenirltstd_medium = 2131296258;

    public static final int britanic = 2131296259;

    public static final int brushsci = 2131296260;

    public static final int font = 2131296261;

    public static final int frscript = 2131296262;

    public static final int gil = 2131296263;

    public static final int glsnecb = 2131296264;

    public static final int harngton = 2131296265;

    public static final int mtcorsva = 2131296266;

    public static final int oldengl = 2131296267;

    public static final int ottumhmkbold = 2131296268;

    public static final int palanquin = 2131296269;

    public static final int pristina = 2131296270;

    public static final int prosto_one = 2131296271;

    public static final int roboto_light = 2131296272;

    public static final int roboto_medium = 2131296273;

    public static final int sail = 2131296274;

    public static final int san_bold = 2131296275;

    public static final int tondo_bold = 2131296276;

    public static final int tondo_light = 2131296277;

    public static final int typo_round_regular_remo = 2131296278;

    public static final int violeta = 2131296279;
  }

  public static final class id {
    private id() {}

    public static final int activity_main = 2131361863;

    public static final int alger_font_style = 2131361873;

    public static final int banner_ad_main = 2131361911;

    public static final int bottom_button_editing = 2131361924;

    public static final int bottom_button_editor = 2131361925;

    public static final int bottom_view_color = 2131361926;

    public static final int britanic_font_style = 2131361931;

    public static final int btn_add_text_editing = 2131361937;

    public static final int btn_ai_bg_editor = 2131361938;

    public static final int btn_album_main = 2131361939;

    public static final int btn_army_suit_editing = 2131361940;

    public static final int btn_army_suits_main = 2131361941;

    public static final int btn_back = 2131361942;

    public static final int btn_back_press = 2131361943;

    public static final int btn_backgrounds_editing = 2131361944;

    public static final int btn_backgrounds_main = 2131361945;

    public static final int btn_bg_remover_main = 2131361946;

    public static final int btn_bright_editor = 2131361947;

    public static final int btn_cancel = 2131361948;

    public static final int btn_contrast_editor = 2131361949;

    public static final int btn_crop_editor = 2131361950;

    public static final int btn_download_background_rcy = 2131361951;

    public static final int btn_download_design_rcy = 2131361952;

    public static final int btn_edit_army_suit_rcy = 2131361953;

    public static final int btn_edit_background_rcy = 2131361954;

    public static final int btn_edit_photo_main = 2131361955;

    public static final int btn_export = 2131361956;

    public static final int btn_exposure_editor = 2131361957;

    public static final int btn_get_started = 2131361958;

    public static final int btn_hue_editor = 2131361959;

    public static final int btn_manual_bg_editor = 2131361960;

    public static final int btn_not_now_unlock_popup = 2131361961;

    public static final int btn_offline_frame = 2131361962;

    public static final int btn_online_frame = 2131361963;

    public static final int btn_replace_editing = 2131361964;

    public static final int btn_saturat_editor = 2131361965;

    public static final int btn_select_bg = 2131361966;

    public static final int btn_set_as_wallpaper = 2131361967;

    public static final int btn_stickers_editing = 2131361968;

    public static final int btn_subscribe = 2131361969;

    public static final int btn_subscription = 2131361970;

    public static final int btn_update = 2131361971;

    public static final int btn_upload_bg = 2131361972;

    public static final int btn_watch_unlock_popup = 2131361973;

    public static final int card1 = 2131361978;

    public static final int card_choose_photo = 2131361979;

    public static final int card_popup = 2131361980;

    public static final int card_take_photo = 2131361981;

    public static final int color_seek_bar = 2131362001;

    public static final int constraintAdjust = 2131362005;

    public static final int constraintLayoutBtn = 2131362006;

    public static final int constraint_layout_confirm = 2131362007;

    public static final int constraint_layout_confirm_wings = 2131362008;

    public static final int container_suits = 2131362010;

    public static final int default_font_style = 2131362032;

    public static final int dialog_img = 2131362042;

    public static final int dialog_text = 2131362043;

    public static final int edit_text_ic = 2131362066;

    public static final int edit_text_ic_label = 2131362624;

    public static final int edit_text_update = 2131362067;

    public static final int frscript_font_style = 2131362095;

    public static final int gil_font_style = 2131362099;

    public static final int guideline = 2131362107;

    public static final int harngton_font_style = 2131362109;

    public static final int imageView = 2131362124;

    public static final int imageViewAuto = 2131362125;

    public static final int imageViewBack = 2131362126;

    public static final int imageViewBackground = 2131362127;

    public static final int imageViewBackgroundCover = 2131362128;

    public static final int imageViewBg = 2131362129;

    public static final int imageViewClean = 2131362130;

    public static final int imageViewCloseWings = 2131362131;

    public static final int imageViewCutInSide = 2131362132;

    public static final int imageViewCutOutSide = 2131362133;

    public static final int imageViewEraser = 2131362134;

    public static final int imageViewHome = 2131362135;

    public static final int imageViewItem = 2131362136;

    public static final int imageViewLasso = 2131362137;

    public static final int imageViewRedo = 2131362138;

    public static final int imageViewRestore = 2131362139;

    public static final int imageViewSaveWings = 2131362140;

    public static final int imageViewUndo = 2131362141;

    public static final int imageViewWings = 2131362142;

    public static final int imageViewZoom = 2131362143;

    public static final int image_Result = 2131362144;

    public static final int image_background = 2131362145;

    public static final int image_background_editing = 2131362146;

    public static final int image_editor = 2131362147;

    public static final int image_rcy_editing = 2131362148;

    public static final int image_rotate_editing = 2131362149;

    public static final int image_view_preview = 2131362153;

    public static final int image_water_mark = 2131362157;

    public static final int img_ai_bg_editor = 2131362158;

    public static final int img_army_suit_rcy = 2131362159;

    public static final int img_back_press = 2131362160;

    public static final int img_background_btn = 2131362161;

    public static final int img_background_rcy = 2131362162;

    public static final int img_bright_editor = 2131362163;

    public static final int img_brightness = 2131362164;

    public static final int img_contrast = 2131362165;

    public static final int img_contrast_editor = 2131362166;

    public static final int img_crop_editor = 2131362167;

    public static final int img_delete_file = 2131362168;

    public static final int img_design_rcy = 2131362169;

    public static final int img_edit_file = 2131362170;

    public static final int img_exposure = 2131362171;

    public static final int img_exposure_editor = 2131362172;

    public static final int img_hue = 2131362173;

    public static final int img_hue_editor = 2131362174;

    public static final int img_lock_pro = 2131362175;

    public static final int img_lock_rcy = 2131362176;

    public static final int img_manual_bg_editor = 2131362177;

    public static final int img_saturat_editor = 2131362178;

    public static final int img_saturation = 2131362179;

    public static final int img_share_file = 2131362180;

    public static final int img_sticker_btn = 2131362181;

    public static final int img_suit_btn = 2131362182;

    public static final int indicator_brightness = 2131362186;

    public static final int indicator_contrast = 2131362187;

    public static final int indicator_exposure = 2131362188;

    public static final int indicator_hue = 2131362189;

    public static final int indicator_saturation = 2131362190;

    public static final int lay_lasso_cut = 2131362201;

    public static final int layout1 = 2131362203;

    public static final int layout_banner_ads = 2131362205;

    public static final int layout_bottom_button = 2131362206;

    public static final int layout_bottom_nav = 2131362207;

    public static final int layout_botton_result = 2131362208;

    public static final int layout_button = 2131362209;

    public static final int layout_close_dialog = 2131362210;

    public static final int layout_download_result = 2131362211;

    public static final int layout_native_ad = 2131362212;

    public static final int layout_progress = 2131362213;

    public static final int layout_save_design = 2131362215;

    public static final int layout_save_result = 2131362216;

    public static final int layout_saver = 2131362217;

    public static final int layout_setas_result = 2131362219;

    public static final int layout_share_result = 2131362220;

    public static final int layout_tool = 2131362221;

    public static final int layout_toolbar_editing = 2131362222;

    public static final int layout_toolbar_editor = 2131362223;

    public static final int linearLayoutAdjust = 2131362231;

    public static final int linearLayoutAuto = 2131362232;

    public static final int linearLayoutCurrentImage = 2131362233;

    public static final int linearLayoutEraser = 2131362234;

    public static final int linearLayoutOption = 2131362235;

    public static final int linearLayoutOriginalImage = 2131362236;

    public static final int linearLayoutTools = 2131362237;

    public static final int linear_layout_share_more = 2131362238;

    public static final int linear_text = 2131362239;

    public static final int linearback = 2131362240;

    public static final int ll_img_brightness = 2131362244;

    public static final int ll_img_contrast = 2131362245;

    public static final int ll_img_exposure = 2131362246;

    public static final int ll_img_hue = 2131362247;

    public static final int ll_img_saturation = 2131362248;

    public static final int lottie_animation_view = 2131362249;

    public static final int mContentRootView = 2131362252;

    public static final int main_bold_text = 2131362253;

    public static final int main_font_color_option = 2131362254;

    public static final int main_italic_text = 2131362255;

    public static final int main_non_bold_text = 2131362256;

    public static final int main_non_italic_text = 2131362257;

    public static final int main_rel = 2131362258;

    public static final int main_rel_parent = 2131362259;

    public static final int main_text_no_underline = 2131362260;

    public static final int main_text_non_strike = 2131362261;

    public static final int main_text_strike = 2131362262;

    public static final int main_text_underline = 2131362263;

    public static final int mtcorsva_font_style = 2131362305;

    public static final int nativeAd_template_view = 2131362330;

    public static final int ottumhmkbold_font_style = 2131362361;

    public static final int progressBar = 2131362381;

    public static final int progressbar_background_rcy = 2131362384;

    public static final int progressbar_design_rcy = 2131362385;

    public static final int progressbar_rcy = 2131362386;

    public static final int rcy_background = 2131362390;

    public static final int rcy_design_editing = 2131362391;

    public static final int rcy_downloads = 2131362392;

    public static final int rcy_offline_suit = 2131362393;

    public static final int rcy_online_suit = 2131362394;

    public static final int rcy_slider = 2131362395;

    public static final int refresh_button_container = 2131362397;

    public static final int refresh_suit = 2131362398;

    public static final int relativeLayoutAuto = 2131362399;

    public static final int relativeLayoutBackground = 2131362400;

    public static final int relativeLayoutConfig = 2131362401;

    public static final int relativeLayoutEraser = 2131362402;

    public static final int relativeLayoutLasso = 2131362403;

    public static final int relativeLayoutRestore = 2131362404;

    public static final int relativeLayoutSeekBar = 2131362405;

    public static final int relativeLayoutZoom = 2131362406;

    public static final int relative_layout_loading = 2131362407;

    public static final int roboto_medium_font_style = 2131362418;

    public static final int rvBg = 2131362423;

    public static final int save_image_btn = 2131362424;

    public static final int seekBarBrushOffset = 2131362461;

    public static final int seekBarExtractOffset = 2131362462;

    public static final int seekBarOffset = 2131362463;

    public static final int seekBarSize = 2131362464;

    public static final int seekBarSmooth = 2131362465;

    public static final int seekBarThreshold = 2131362466;

    public static final int seekbar_adjust = 2131362467;

    public static final int selectedBorder = 2131362470;

    public static final int share_layout = 2131362472;

    public static final int squareLayout = 2131362499;

    public static final int sticker_img = 2131362514;

    public static final int swipe_refresh_back = 2131362520;

    public static final int tabLayout = 2131362521;

    public static final int text1 = 2131362537;

    public static final int textViewAuto = 2131362545;

    public static final int textViewBrightness = 2131362546;

    public static final int textViewCancel = 2131362547;

    public static final int textViewContrast = 2131362548;

    public static final int textViewDiscard = 2131362549;

    public static final int textViewEraser = 2131362550;

    public static final int textViewExit = 2131362551;

    public static final int textViewExposure = 2131362552;

    public static final int textViewHue = 2131362553;

    public static final int textViewLasso = 2131362554;

    public static final int textViewRestore = 2131362555;

    public static final int textViewSaturation = 2131362556;

    public static final int textViewZoom = 2131362557;

    public static final int text_size_bar = 2131362561;

    public static final int tv_ai_bg_editor = 2131362589;

    public static final int tv_background_btn = 2131362590;

    public static final int tv_bright_editor = 2131362591;

    public static final int tv_contrast_editor = 2131362592;

    public static final int tv_crop_editor = 2131362593;

    public static final int tv_exposure_editor = 2131362594;

    public static final int tv_font_size = 2131362595;

    public static final int tv_hue_editor = 2131362596;

    public static final int tv_loading_ads = 2131362597;

    public static final int tv_manual_bg_editor = 2131362598;

    public static final int tv_native_loading = 2131362599;

    public static final int tv_next_editing = 2131362600;

    public static final int tv_next_editor = 2131362601;

    public static final int tv_no_delete_popup = 2131362602;

    public static final int tv_no_exit_app_popup = 2131362603;

    public static final int tv_not_found = 2131362604;

    public static final int tv_progress_loading = 2131362605;

    public static final int tv_progress_text = 2131362606;

    public static final int tv_saturat_editor = 2131362607;

    public static final int tv_sticker_btn = 2131362608;

    public static final int tv_suit_btn = 2131362609;

    public static final int tv_yes_delete_popup = 2131362610;

    public static final int tv_yes_exit_app_popup = 2131362611;

    public static final int vLine = 2131362620;

    public static final int viewDot = 2131362622;

    public static final int viewLine = 2131362623;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_background = 2131558428;

    public static final int activity_background_editor = 2131558429;

    public static final int activity_billing = 2131558430;

    public static final int activity_editing = 2131558431;

    public static final int activity_editor = 2131558432;

    public static final int activity_eraser_bg = 2131558434;

    public static final int activity_main = 2131558435;

    public static final int activity_my_design = 2131558436;

    public static final int activity_my_photo = 2131558437;

    public static final int activity_remove_bg = 2131558438;

    public static final int activity_result = 2131558439;

    public static final int activity_select_photo = 2131558440;

    public static final int activity_share = 2131558441;

    public static final int activity_splash = 2131558442;

    public static final int activity_suit = 2131558443;

    public static final int custom_layout_background = 2131558451;

    public static final int custom_layout_more_background = 2131558452;

    public static final int custom_layout_more_design = 2131558453;

    public static final int custom_layout_myphoto = 2131558454;

    public static final int custom_layout_select_background = 2131558455;

    public static final int custom_layout_select_suit = 2131558456;

    public static final int custom_layout_selected_background = 2131558457;

    public static final int custom_layout_slider = 2131558458;

    public static final int custom_layout_suit = 2131558459;

    public static final int custom_layout_watermark = 2131558460;

    public static final int dialog_exit = 2131558476;

    public static final int edit_text_vew_pop_up = 2131558477;

    public static final int fragment_offline_suit = 2131558478;

    public static final int fragment_online_suit = 2131558479;

    public static final int fragment_popup_exit_app = 2131558480;

    public static final int item_view = 2131558483;

    public static final int nav_header_layout = 2131558554;

    public static final int popup_delete = 2131558562;

    public static final int popup_setas = 2131558563;

    public static final int popup_unlock_frame = 2131558564;

    public static final int popup_watermark = 2131558565;

    public static final int progress_dialog = 2131558566;

    public static final int sticker_item = 2131558570;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;

    public static final int icon_delete = 2131755010;

    public static final int icon_flip = 2131755011;

    public static final int icon_resize = 2131755012;

    public static final int logo = 2131755013;
  }

  public static final class raw {
    private raw() {}

    public static final int five_star_rating = 2131886084;

    public static final int heart = 2131886085;

    public static final int loading = 2131886086;
  }

  public static final class string {
    private string() {}

    public static final int City = 2131951616;

    public static final int Degrade = 2131951617;

    public static final int Desert = 2131951618;

    public static final int Fail = 2131951619;

    public static final int Forest = 2131951620;

    public static final int Garden = 2131951621;

    public static final int Nature = 2131951622;

    public static final int Places = 2131951623;

    public static final int Processing_image = 2131951624;

    public static final int Road = 2131951625;

    public static final int Something_went_wrong = 2131951626;

    public static final int Spiral = 2131951627;

    public static final int adjust = 2131951655;

    public static final int app_name = 2131951657;

    public static final int auto = 2131951670;

    public static final int banner_ad_id = 2131951671;

    public static final int beach = 2131951672;

    public static final int bright = 2131951679;

    public static final int color = 2131951684;

    public static final int contrast = 2131951704;

    public static final int current = 2131951706;

    public static final int directory = 2131951707;

    public static final int eraser = 2131951708;

    public static final int exit_app = 2131951711;

    public static final int exposure = 2131951713;

    public static final int facebook_app_id = 2131951716;

    public static final int gate = 2131951720;

    public static final int gcm_defaultSenderId = 2131951721;

    public static final int google_api_key = 2131951722;

    public static final int google_app_id = 2131951723;

    public static final int google_crash_reporting_api_key = 2131951724;

    public static final int google_storage_bucket = 2131951725;

    public static final int hue = 2131951733;

    public static final int import_error = 2131951735;

    public static final int import_img_warning = 2131951736;

    public static final int importing_image = 2131951737;

    public static final int intersititial_ad_id = 2131951738;

    public static final int lasso = 2131951740;

    public static final int native_ad_id = 2131951840;

    public static final int navigation_drawer_close = 2131951844;

    public static final int navigation_drawer_open = 2131951845;

    public static final int offset = 2131951857;

    public static final int openApp_ad_id = 2131951858;

    public static final int original = 2131951859;

    public static final int play_more_apps = 2131951865;

    public static final int project_id = 2131951866;

    public static final int restore = 2131951867;

    public static final int reward_interstitial_ad = 2131951868;

    public static final int rewarded_ad = 2131951869;

    public static final int saturation = 2131951877;

    public static final int save = 2131951878;

    public static final int share_text = 2131951883;

    public static final int size = 2131951886;

    public static final int smooth = 2131951887;

    public static final int threshold = 2131951889;

    public static final int txt_not_detect_human = 2131951890;

    public static final int zoom = 2131951900;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 2132017161;

    public static final int AppTheme_PopupOverlay = 2132017162;

    public static final int DialogAnimat = 2132017440;

    public static final int LoadingScreenTheme = 2132017442;

    public static final int Theme_Dialog = 2132017889;

    public static final int Theme_SmartSuitEditor = 2132017777;

    public static final int customTabLayout = 2132018291;

    public static final int progress_black = 2132018292;

    public static final int progress_color = 2132018293;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ZoomImageView = { 2130968578, 2130969535, 2130969541 };

    public static final int ZoomImageView_ZoomImageViewDefault = 0;

    public static final int ZoomImageView_rotation = 1;

    public static final int ZoomImageView_scaledown = 2;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148226;

    public static final int file_paths = 2132148227;

    public static final int provider_paths = 2132148230;
  }
}
