/*
 * Holds a fixed table of int arrays of resource attribute IDs, and int constants that name
 * positions inside those arrays. There are no methods. A reader takes an array and indexes it with
 * the matching constant, so Styleable11[Styleable11_3] is Styleable11[3], which is 2130969136.
 * Every index constant equals its position, so the order of elements inside an array is part of
 * what readers depend on. Many arrays have no index constants at all, and several index sets skip
 * positions.
 */
package app.resources2;

/**
 * Contains arrays of attribute resource IDs, each followed by the indices of its attributes within that array.
 */
public final class StyleableIds {

    /**
     * Has 29 IDs and no index constants in this class, so a reader must count positions itself,
     * and inserting or removing an element shifts every later position. IDs recur across arrays:
     * 2130969136 is index 12 here, index 3 in Styleable11 and index 8 in Styleable94. A position
     * only means something together with the array it was taken from.
     */
    public static final int[] ActionBar = {2130968669, 2130968676, 2130968677, 2130968975, 2130968976,
        2130968977, 2130968978, 2130968979, 2130968980, 2130969052, 2130969094, 2130969095, 2130969136,
        2130969323, 2130969330, 2130969339, 2130969340, 2130969346, 2130969372, 2130969398, 2130969542,
        2130969682, 2130969787, 2130969811, 2130969812, 2130969978, 2130969982, 2130970127, 2130970140};
    /**
     * One-element arrays like this one and the next have exactly one valid index, 0; any other
     * index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ActionBarLayout = {16842931};
    public static final int[] ActionMenuItemView = {16843071};
    /**
     * Holds no elements, so its length is 0 and every indexed read throws
     * ArrayIndexOutOfBoundsException. Only code that loops up to the length, or passes the whole
     * array along, can use it without failing.
     */
    public static final int[] Styleable4 = {};
    /**
     * Five of its six IDs also appear in ActionBar, but at other positions: 2130969323 is index 3
     * here and index 13 in ActionBar. A position taken from one of the two arrays therefore cannot
     * be used on the other.
     */
    public static final int[] ActionMode = {2130968669, 2130968676, 2130968895, 2130969323, 2130969982,
        2130970140};
    public static final int[] ActivityChooserView = {2130969167, 2130969380};
    public static final int[] AlertDialog = {16842994, 2130968760, 2130968761, 2130969531, 2130969532,
        2130969677, 2130969919, 2130969932};
    /**
     * Has the same six IDs in the same order as Styleable114. They are still two distinct array
     * objects, so comparing them with == gives false while java.util.Arrays.equals gives true.
     */
    public static final int[] Styleable8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] Styleable9 = {16842960, 16843161};
    public static final int[] Styleable10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * The eight constants that follow cover positions 0 through 7 with no gap, matching the array
     * length of 8. For example, Styleable11_0 selects 16842964 and Styleable11_7 selects
     * 2130969968.
     */
    public static final int[] Styleable11 = {16842964, 16843919, 16844096, 2130969136, 2130969168, 2130969518,
        2130969519, 2130969968};
    /**
     * These index constants are static final ints set from constant expressions, so the Java
     * compiler copies their values into every class that uses them. After one is changed, callers
     * compiled earlier keep the old number until they are recompiled; the array fields, by
     * contrast, are read at run time.
     */
    public static final int Styleable11_0 = 0;
    public static final int Styleable11_1 = 1;
    public static final int Styleable11_2 = 2;
    public static final int Styleable11_3 = 3;
    public static final int Styleable11_4 = 4;
    public static final int Styleable11_5 = 5;
    public static final int Styleable11_6 = 6;
    public static final int Styleable11_7 = 7;
    public static final int[] Styleable12 = {2130969962, 2130969963, 2130969965, 2130969966};
    public static final int[] Styleable13 = {2130969510, 2130969511, 2130969512};
    public static final int Styleable13_0 = 0;
    public static final int Styleable13_1 = 1;
    public static final int Styleable13_2 = 2;
    public static final int[] Styleable14 = {16843033, 2130969952, 2130970125, 2130970126};
    public static final int[] Styleable15 = {16843074, 2130970120, 2130970121, 2130970122};
    public static final int[] Styleable16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
        16843667};
    /**
     * Ends with the same four IDs as TextAppearance, but with extra IDs mixed in and a longer
     * head. 2130969245 is index 12 in TextAppearance, reached by TextAppearance_fontFamily, yet it
     * is index 16 here. A TextAppearance constant used on this array would therefore select a
     * different ID.
     */
    public static final int[] Styleable17 = {16842804, 2130968662, 2130968663, 2130968664, 2130968665,
        2130968666, 2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117,
        2130969118, 2130969140, 2130969209, 2130969245, 2130969254, 2130969439, 2130969524, 2130970036,
        2130970091};
    /**
     * Has no index constants in this class, so every lookup into it goes by a literal position or
     * by searching for an ID. With this many entries, a position counted by hand goes stale after
     * any insertion or removal ahead of it.
     */
    public static final int[] Theme = {16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584,
        2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
        2130968593, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
        2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968611, 2130968612, 2130968613, 2130968620, 2130968628, 2130968629, 2130968630,
        2130968631, 2130968660, 2130968708, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757,
        2130968763, 2130968764, 2130968843, 2130968852, 2130968909, 2130968910, 2130968911, 2130968913,
        2130968914, 2130968915, 2130968916, 2130968933, 2130968935, 2130968946, 2130968990, 2130969085,
        2130969090, 2130969091, 2130969097, 2130969102, 2130969122, 2130969123, 2130969127, 2130969128,
        2130969130, 2130969339, 2130969360, 2130969527, 2130969528, 2130969529, 2130969530, 2130969533,
        2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
        2130969729, 2130969730, 2130969731, 2130969786, 2130969788, 2130969819, 2130969821, 2130969822,
        2130969823, 2130969889, 2130969895, 2130969897, 2130969898, 2130969945, 2130969946, 2130969996,
        2130970059, 2130970061, 2130970062, 2130970063, 2130970065, 2130970066, 2130970067, 2130970068,
        2130970079, 2130970080, 2130970142, 2130970144, 2130970146, 2130970147, 2130970208, 2130970223,
        2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231,
        2130970232};
    /**
     * Twelve IDs with constants for every position from 0 to 11; Styleable19_11, for example,
     * selects the last ID, 2130970205.
     */
    public static final int[] Styleable19 = {2130968670, 2130968680, 2130968681, 2130968683, 2130968684,
        2130968685, 2130969342, 2130969343, 2130969604, 2130969690, 2130970204, 2130970205};
    public static final int Styleable19_0 = 0;
    public static final int Styleable19_1 = 1;
    public static final int Styleable19_2 = 2;
    public static final int Styleable19_3 = 3;
    public static final int Styleable19_4 = 4;
    public static final int Styleable19_5 = 5;
    public static final int Styleable19_6 = 6;
    public static final int Styleable19_7 = 7;
    public static final int Styleable19_8 = 8;
    public static final int Styleable19_9 = 9;
    public static final int Styleable19_10 = 10;
    public static final int Styleable19_11 = 11;
    public static final int[] Styleable20 = {16843065, 2130969328, 2130969373, 2130969636, 2130969911,
        2130969913, 2130970156, 2130970159, 2130970161};
    public static final int[] Styleable21 = {2130968678, 2130969136, 2130969190, 2130969191, 2130969192,
        2130969193, 2130969194, 2130969331, 2130969681, 2130969722, 2130969724, 2130969725};
    /**
     * Styleable22_1 selects 16843072; the same ID is also index 1 of Styleable25 and of Toolbar,
     * so the position happens to agree there but not in general.
     */
    public static final int[] Styleable22 = {16843072, 2130969392};
    public static final int Styleable22_0 = 0;
    public static final int Styleable22_1 = 1;
    /**
     * Holds 19 IDs, but its constants stop at Styleable23_17, which selects 2130969904. Position
     * 18, holding 2130969907, has no constant, so it can only be read through the literal index 18
     * or the array length.
     */
    public static final int[] Styleable23 = {16843039, 16843040, 16843840, 2130968678, 2130968695, 2130968696,
        2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130969262, 2130969722,
        2130969724, 2130969725, 2130969728, 2130969904, 2130969907};
    public static final int Styleable23_0 = 0;
    public static final int Styleable23_1 = 1;
    public static final int Styleable23_2 = 2;
    public static final int Styleable23_3 = 3;
    public static final int Styleable23_4 = 4;
    public static final int Styleable23_5 = 5;
    public static final int Styleable23_6 = 6;
    public static final int Styleable23_7 = 7;
    public static final int Styleable23_8 = 8;
    public static final int Styleable23_9 = 9;
    public static final int Styleable23_10 = 10;
    public static final int Styleable23_11 = 11;
    public static final int Styleable23_12 = 12;
    public static final int Styleable23_13 = 13;
    public static final int Styleable23_14 = 14;
    public static final int Styleable23_15 = 15;
    public static final int Styleable23_16 = 16;
    public static final int Styleable23_17 = 17;
    public static final int[] Styleable24 = {2130968637};
    /**
     * Of 13 positions only index 3 has a constant: Styleable25_3 selects 2130968773. The other
     * twelve entries can only be reached by literal index or by iterating.
     */
    public static final int[] Styleable25 = {16843071, 16843072, 2130968768, 2130968769, 2130968770,
        2130968773, 2130968774, 2130968776, 2130968981, 2130968982, 2130968984, 2130968985, 2130968987};
    public static final int Styleable25_3 = 3;
    /**
     * Holds 42 IDs. Its constants cover 0, 1, 3 through 37 and 39 through 41, so position 2
     * (16842904) and position 38 (2130969907) have none. Styleable26_41 selects the last ID,
     * 2130970096, and Styleable26_37 selects 2130969904.
     */
    public static final int[] Styleable26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
        16843237, 2130968846, 2130968847, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855,
        2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968868,
        2130968869, 2130968870, 2130968872, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892,
        2130968893, 2130968894, 2130969153, 2130969329, 2130969347, 2130969352, 2130969851, 2130969904,
        2130969907, 2130969915, 2130970081, 2130970096};
    public static final int Styleable26_0 = 0;
    public static final int Styleable26_1 = 1;
    public static final int Styleable26_3 = 3;
    public static final int Styleable26_4 = 4;
    public static final int Styleable26_5 = 5;
    public static final int Styleable26_6 = 6;
    public static final int Styleable26_7 = 7;
    public static final int Styleable26_8 = 8;
    public static final int Styleable26_9 = 9;
    public static final int Styleable26_10 = 10;
    public static final int Styleable26_11 = 11;
    public static final int Styleable26_12 = 12;
    public static final int Styleable26_13 = 13;
    public static final int Styleable26_14 = 14;
    public static final int Styleable26_15 = 15;
    public static final int Styleable26_16 = 16;
    public static final int Styleable26_17 = 17;
    public static final int Styleable26_18 = 18;
    public static final int Styleable26_19 = 19;
    public static final int Styleable26_20 = 20;
    public static final int Styleable26_21 = 21;
    public static final int Styleable26_22 = 22;
    public static final int Styleable26_23 = 23;
    public static final int Styleable26_24 = 24;
    public static final int Styleable26_25 = 25;
    public static final int Styleable26_26 = 26;
    public static final int Styleable26_27 = 27;
    public static final int Styleable26_28 = 28;
    public static final int Styleable26_29 = 29;
    public static final int Styleable26_30 = 30;
    public static final int Styleable26_31 = 31;
    public static final int Styleable26_32 = 32;
    public static final int Styleable26_33 = 33;
    public static final int Styleable26_34 = 34;
    public static final int Styleable26_35 = 35;
    public static final int Styleable26_36 = 36;
    public static final int Styleable26_37 = 37;
    public static final int Styleable26_39 = 39;
    public static final int Styleable26_40 = 40;
    public static final int Styleable26_41 = 41;
    /**
     * Styleable27_4 and Styleable70_1 select the same ID, 2130969901, from different positions,
     * because Styleable27 has four IDs ahead of it and Styleable70 only one.
     */
    public static final int[] Styleable27 = {2130968845, 2130968864, 2130968865, 2130968866, 2130969901,
        2130969933, 2130969935};
    public static final int Styleable27_0 = 0;
    public static final int Styleable27_1 = 1;
    public static final int Styleable27_2 = 2;
    public static final int Styleable27_3 = 3;
    public static final int Styleable27_4 = 4;
    public static final int Styleable27_5 = 5;
    public static final int Styleable27_6 = 6;
    public static final int[] Styleable28 = {2130969374, 2130969376, 2130969377};
    public static final int[] Styleable29 = {2130968884, 2130968887};
    public static final int Styleable29_0 = 0;
    public static final int Styleable29_1 = 1;
    public static final int[] Styleable30 = {2130968885, 2130969592, 2130969902};
    public static final int Styleable30_0 = 0;
    public static final int Styleable30_1 = 1;
    public static final int Styleable30_2 = 2;
    public static final int[] Styleable31 = {2130968900, 2130968901, 2130968902, 2130968988, 2130969170,
        2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969188,
        2130969256, 2130969607, 2130969873, 2130969875, 2130969969, 2130970127, 2130970129, 2130970130,
        2130970137, 2130970141};
    public static final int[] Styleable32 = {2130969448, 2130969449};
    public static final int[] Styleable33 = {16843173, 16843551, 16844359, 2130968638, 2130969435};
    public static final int[] Styleable34 = {16843015, 2130968758, 2130968765, 2130968766};
    public static final int[] Styleable35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
        16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
        16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
        16843840, 2130968643, 2130968645, 2130968689, 2130968690, 2130968691, 2130968838, 2130968970,
        2130968971, 2130969109, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
        2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969235,
        2130969236, 2130969237, 2130969238, 2130969239, 2130969450, 2130969451, 2130969452, 2130969453,
        2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461,
        2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469,
        2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477,
        2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485,
        2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493,
        2130969494, 2130969495, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502,
        2130969503, 2130969504, 2130969505, 2130969508, 2130969514, 2130969671, 2130969672, 2130969737,
        2130969747, 2130969779, 2130969813, 2130969814, 2130969815, 2130970164, 2130970168, 2130970170,
        2130970213};
    public static final int[] Styleable36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
        16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968689,
        2130968690, 2130968691, 2130968838, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880,
        2130968967, 2130968970, 2130968971, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
        2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
        2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969442, 2130969450, 2130969451,
        2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459,
        2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467,
        2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
        2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483,
        2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491,
        2130969492, 2130969493, 2130969494, 2130969495, 2130969497, 2130969498, 2130969499, 2130969500,
        2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969508, 2130969509, 2130969514};
    public static final int[] Styleable37 = {2130968973, 2130969752};
    /**
     * Shares its first thirteen IDs, in order, with Styleable35, then inserts 16843189 and
     * 16843190. From there on, each shared ID sits at least two places later: 16843551 is index 13
     * in Styleable35 but index 15 here. Neither array has index constants, so readers must count
     * for each array separately.
     */
    public static final int[] Styleable38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
        16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
        16843702, 16843770, 16843840, 2130968576, 2130968643, 2130968645, 2130968689, 2130968690, 2130968691,
        2130968838, 2130968970, 2130968971, 2130969079, 2130969109, 2130969221, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
        2130969232, 2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969450,
        2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458,
        2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
        2130969467, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
        2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483,
        2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969492,
        2130969493, 2130969494, 2130969495, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501,
        2130969502, 2130969503, 2130969504, 2130969505, 2130969508, 2130969514, 2130969671, 2130969672,
        2130969737, 2130969747, 2130969779, 2130969815, 2130970168, 2130970170};
    public static final int[] Styleable39 = {2130969434, 2130969967};
    public static final int[] Styleable40 = {16842931, 2130969445, 2130969446, 2130969447, 2130969496,
        2130969506, 2130969507};
    public static final int[] Styleable41 = {2130968659, 2130969046, 2130969047, 2130969048, 2130969049,
        2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969632};
    public static final int[] Styleable42 = {2130968655, 2130968657, 2130968686, 2130968908, 2130969114,
        2130969261, 2130969944, 2130970103};
    /**
     * A single-ID array whose ID, 2130969136, also appears in ActionBar, Styleable11, Styleable44
     * and several others; index 0 is its only valid position.
     */
    public static final int[] Styleable43 = {2130969136};
    /**
     * Six IDs with constants for 0 and 2 through 5. Position 1, holding 2130969136, has no
     * constant, so Styleable44_2 selects 2130969178 and nothing names the entry between.
     */
    public static final int[] Styleable44 = {2130968899, 2130969136, 2130969178, 2130969329, 2130969915,
        2130969929};
    public static final int Styleable44_0 = 0;
    public static final int Styleable44_2 = 2;
    public static final int Styleable44_3 = 3;
    public static final int Styleable44_4 = 4;
    public static final int Styleable44_5 = 5;
    /**
     * Styleable45_0 and Styleable47_0 are both 0 and both select 2130968693, since Styleable47
     * holds only that ID and it is also the first ID here.
     */
    public static final int[] Styleable45 = {2130968693, 2130968694};
    public static final int Styleable45_0 = 0;
    public static final int Styleable45_1 = 1;
    /**
     * Holds 17 IDs with constants for 0 through 12, 15 and 16. The skipped positions 13 and 14
     * hold 2130969904 and 2130969907, so Styleable46_12 selects 2130969851 and Styleable46_15
     * selects 2130969915.
     */
    public static final int[] Styleable46 = {16842766, 2130968678, 2130968679, 2130968707, 2130969136,
        2130969153, 2130969195, 2130969196, 2130969329, 2130969345, 2130969606, 2130969803, 2130969851,
        2130969904, 2130969907, 2130969915, 2130970196};
    public static final int Styleable46_0 = 0;
    public static final int Styleable46_1 = 1;
    public static final int Styleable46_2 = 2;
    public static final int Styleable46_3 = 3;
    public static final int Styleable46_4 = 4;
    public static final int Styleable46_5 = 5;
    public static final int Styleable46_6 = 6;
    public static final int Styleable46_7 = 7;
    public static final int Styleable46_8 = 8;
    public static final int Styleable46_9 = 9;
    public static final int Styleable46_10 = 10;
    public static final int Styleable46_11 = 11;
    public static final int Styleable46_12 = 12;
    public static final int Styleable46_15 = 15;
    public static final int Styleable46_16 = 16;
    public static final int[] Styleable47 = {2130968693};
    public static final int Styleable47_0 = 0;
    public static final int[] Styleable48 = {2130969409, 2130969525};
    public static final int Styleable48_0 = 0;
    public static final int Styleable48_1 = 1;
    public static final int[] Styleable49 = {2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
        2130969251, 2130969252};
    public static final int[] Styleable50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969244,
        2130969253, 2130969254, 2130969255, 2130970175};
    public static final int[] Styleable51 = {16843017, 16843264, 2130969258};
    public static final int Styleable51_0 = 0;
    public static final int Styleable51_1 = 1;
    public static final int Styleable51_2 = 2;
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    public static final int[] Styleable54 = {2130968640, 2130968704, 2130968740, 2130968989, 2130969043,
        2130969367, 2130969368, 2130969369, 2130969370, 2130969717, 2130969853, 2130969854, 2130969871,
        2130970215};
    public static final int[] Styleable55 = {2130969722, 2130969724, 2130969725, 2130969728};
    public static final int[] Styleable56 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969045, 2130969260, 2130969671,
        2130969673, 2130970164, 2130970168, 2130970170};
    public static final int[] Styleable57 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130969045, 2130969260, 2130969671, 2130969673, 2130970168,
        2130970170, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221};
    public static final int[] Styleable58 = {2130969045, 2130969109, 2130969260, 2130969432, 2130969673,
        2130969737, 2130969740, 2130969741, 2130969742, 2130969743, 2130969936, 2130970168};
    /**
     * Differs from Styleable57 only at the tail: it has 2130970216 at index 16, so 2130970217 is
     * index 17 here but index 16 in Styleable57. Neither array has index constants, so the shift
     * is not caught by any named position.
     */
    public static final int[] Styleable59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
        16843559, 16843560, 16843770, 16843840, 2130969045, 2130969260, 2130969671, 2130969673, 2130970168,
        2130970170, 2130970216, 2130970217, 2130970218, 2130970219, 2130970220};
    public static final int[] Styleable60 = {2130969260, 2130969673, 2130969674, 2130969675, 2130969694,
        2130969696, 2130969697, 2130970172, 2130970173, 2130970174, 2130970210, 2130970211, 2130970212};
    public static final int[] Styleable61 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
        16843002, 16843701, 16843702, 2130968689, 2130968690, 2130968691, 2130968838, 2130968970, 2130968971,
        2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457,
        2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
        2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473,
        2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481,
        2130969482, 2130969483, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490,
        2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969497, 2130969498, 2130969499,
        2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969508, 2130969514,
        2130969605, 2130969609, 2130969635, 2130969639};
    public static final int[] LinearLayoutCompat = {16842927, 16842948, 16843046, 16843047, 16843048,
        2130969095, 2130969100, 2130969629, 2130969914};
    /**
     * Despite the underscore in its name, this is an array of its own and not an index into
     * LinearLayoutCompat. Its first ID, 16842931, does not occur in LinearLayoutCompat at all.
     */
    public static final int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};
    public static final int[] Styleable64 = {2130969371, 2130969375};
    public static final int[] ListPopupWindow = {16843436, 16843437};
    public static final int[] Styleable66 = {2130968671, 2130968672, 2130968673, 2130968674};
    public static final int[] Styleable67 = {2130969564, 2130969565, 2130969566, 2130969567, 2130969568,
        2130969569};
    /**
     * Its only ID, 16843296, is index 2 in SearchView, so Styleable68_0, which is 0, cannot stand
     * in for a SearchView position.
     */
    public static final int[] Styleable68 = {16843296};
    public static final int Styleable68_0 = 0;
    /**
     * Holds 21 IDs with constants for 0 through 16, 19 and 20. Positions 17 and 18, holding
     * 2130969904 and 2130969907, have none, so Styleable69_16 selects 2130969851 and
     * Styleable69_19 selects 2130969970.
     */
    public static final int[] Styleable69 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
        2130968678, 2130968679, 2130968998, 2130969136, 2130969346, 2130969348, 2130969349, 2130969350,
        2130969353, 2130969354, 2130969851, 2130969904, 2130969907, 2130969970, 2130969971};
    public static final int Styleable69_0 = 0;
    public static final int Styleable69_1 = 1;
    public static final int Styleable69_2 = 2;
    public static final int Styleable69_3 = 3;
    public static final int Styleable69_4 = 4;
    public static final int Styleable69_5 = 5;
    public static final int Styleable69_6 = 6;
    public static final int Styleable69_7 = 7;
    public static final int Styleable69_8 = 8;
    public static final int Styleable69_9 = 9;
    public static final int Styleable69_10 = 10;
    public static final int Styleable69_11 = 11;
    public static final int Styleable69_12 = 12;
    public static final int Styleable69_13 = 13;
    public static final int Styleable69_14 = 14;
    public static final int Styleable69_15 = 15;
    public static final int Styleable69_16 = 16;
    public static final int Styleable69_19 = 19;
    public static final int Styleable69_20 = 20;
    public static final int[] Styleable70 = {2130968844, 2130969901, 2130969935};
    public static final int Styleable70_0 = 0;
    public static final int Styleable70_1 = 1;
    public static final int Styleable70_2 = 2;
    /**
     * Ten IDs with constants for 1 to 4 and 6 to 9. Index 0 (16843277) and index 5 (2130969688)
     * have no constant, so Styleable71_4 selects 2130969062 and Styleable71_6 selects 2130969820.
     */
    public static final int[] Styleable71 = {16843277, 2130969059, 2130969060, 2130969061, 2130969062,
        2130969688, 2130969820, 2130970233, 2130970234, 2130970235};
    public static final int Styleable71_1 = 1;
    public static final int Styleable71_2 = 2;
    public static final int Styleable71_3 = 3;
    public static final int Styleable71_4 = 4;
    public static final int Styleable71_6 = 6;
    public static final int Styleable71_7 = 7;
    public static final int Styleable71_8 = 8;
    public static final int Styleable71_9 = 9;
    public static final int[] Styleable72 = {16843191, 16843192, 16843193, 16843194, 2130969390, 2130969402,
        2130969403, 2130969410, 2130969411, 2130969415};
    public static final int Styleable72_0 = 0;
    public static final int Styleable72_1 = 1;
    public static final int Styleable72_2 = 2;
    public static final int Styleable72_3 = 3;
    public static final int Styleable72_4 = 4;
    public static final int Styleable72_5 = 5;
    public static final int Styleable72_6 = 6;
    public static final int Styleable72_7 = 7;
    public static final int Styleable72_8 = 8;
    public static final int Styleable72_9 = 9;
    /**
     * Twelve IDs with constants for 0 to 6, 10 and 11. Positions 7, 8 and 9, holding 2130969904,
     * 2130969907 and 2130969964, have none, so Styleable73_10 selects 2130969970.
     */
    public static final int[] Styleable73 = {16843237, 2130968772, 2130968846, 2130968848, 2130968849,
        2130968850, 2130969851, 2130969904, 2130969907, 2130969964, 2130969970, 2130969971};
    public static final int Styleable73_0 = 0;
    public static final int Styleable73_1 = 1;
    public static final int Styleable73_2 = 2;
    public static final int Styleable73_3 = 3;
    public static final int Styleable73_4 = 4;
    public static final int Styleable73_5 = 5;
    public static final int Styleable73_6 = 6;
    public static final int Styleable73_10 = 10;
    public static final int Styleable73_11 = 11;
    public static final int[] Styleable74 = {2130968765, 2130970198};
    public static final int Styleable74_0 = 0;
    public static final int Styleable74_1 = 1;
    public static final int[] Styleable75 = {2130969096, 2130969098, 2130969099, 2130969101};
    /**
     * Has the same two IDs in the same order as Styleable74, and both arrays have constants 0 and
     * 1. The two index sets give the same IDs, but the arrays are separate objects, so a change to
     * one array's contents does not reach the other.
     */
    public static final int[] Styleable76 = {2130968765, 2130970198};
    public static final int Styleable76_0 = 0;
    public static final int Styleable76_1 = 1;
    /**
     * Holds just the pair 2130969904 and 2130969907, both indexed. The same pair appears unindexed
     * inside Styleable46, Styleable69, Styleable73, Styleable94, Styleable108 and Styleable123.
     */
    public static final int[] Styleable77 = {2130969904, 2130969907};
    public static final int Styleable77_0 = 0;
    public static final int Styleable77_1 = 1;
    public static final int[] Styleable78 = {16843958, 16844159, 2130969524};
    public static final int Styleable78_0 = 0;
    public static final int Styleable78_1 = 1;
    public static final int Styleable78_2 = 2;
    /**
     * Differs from Styleable78 only at index 0. Styleable79_1 and Styleable79_2 select the same
     * IDs as Styleable78_1 and Styleable78_2, namely 16844159 and 2130969524.
     */
    public static final int[] Styleable79 = {16842804, 16844159, 2130969524};
    public static final int Styleable79_0 = 0;
    public static final int Styleable79_1 = 1;
    public static final int Styleable79_2 = 2;
    public static final int[] Styleable80 = {2130968886, 2130969433};
    public static final int[] Styleable81 = {2130969681, 2130969979, 2130970128};
    public static final int Styleable81_0 = 0;
    public static final int Styleable81_1 = 1;
    public static final int Styleable81_2 = 2;
    /**
     * Five of its six IDs also appear in MenuItem, at shifted positions: 16842766 is index 0 here
     * and index 1 in MenuItem.
     */
    public static final int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] MenuItem = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614,
        2130968616, 2130968639, 2130968974, 2130969353, 2130969354, 2130969693, 2130969912, 2130970149};
    public static final int[] MenuView = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
        16843057, 2130969802, 2130969972};
    public static final int[] Styleable85 = {2130969642, 2130969643, 2130969644, 2130969645, 2130969646,
        2130969647};
    public static final int[] Styleable86 = {2130968643, 2130968645, 2130969109, 2130969670, 2130969672,
        2130969737, 2130969813, 2130969814, 2130969815, 2130970168};
    public static final int[] Styleable87 = {2130969695, 2130969698};
    public static final int[] Styleable88 = {2130968650, 2130969044, 2130969442, 2130969648, 2130969671,
        2130969916};
    public static final int[] Styleable89 = {2130969065, 2130969443};
    public static final int[] Styleable90 = {2130970031, 2130970032, 2130970033};
    public static final int[] Styleable91 = {16843093, 16843097, 16843173, 2130969563, 2130969904};
    public static final int Styleable91_0 = 0;
    public static final int Styleable91_1 = 1;
    public static final int Styleable91_2 = 2;
    public static final int Styleable91_3 = 3;
    public static final int Styleable91_4 = 4;
    /**
     * Fourteen IDs with constants for every position from 0 to 13; Styleable92_13 selects the last
     * ID, 2130969630.
     */
    public static final int[] Styleable92 = {2130968678, 2130969136, 2130969388, 2130969389, 2130969394,
        2130969395, 2130969399, 2130969400, 2130969401, 2130969413, 2130969414, 2130969415, 2130969438,
        2130969630};
    public static final int Styleable92_0 = 0;
    public static final int Styleable92_1 = 1;
    public static final int Styleable92_2 = 2;
    public static final int Styleable92_3 = 3;
    public static final int Styleable92_4 = 4;
    public static final int Styleable92_5 = 5;
    public static final int Styleable92_6 = 6;
    public static final int Styleable92_7 = 7;
    public static final int Styleable92_8 = 8;
    public static final int Styleable92_9 = 9;
    public static final int Styleable92_10 = 10;
    public static final int Styleable92_11 = 11;
    public static final int Styleable92_12 = 12;
    public static final int Styleable92_13 = 13;
    public static final int[] Styleable93 = {2130969320, 2130969397, 2130969631};
    /**
     * Holds 34 IDs with constants for 0 to 26 and 29 to 33. Positions 27 and 28 hold 2130969904
     * and 2130969907 and have no constant, so Styleable94_26 selects 2130969630 and Styleable94_29
     * selects 2130969973.
     */
    public static final int[] Styleable94 = {16842931, 16842964, 16842973, 16843039, 2130968710, 2130969098,
        2130969099, 2130969120, 2130969136, 2130969320, 2130969389, 2130969391, 2130969393, 2130969394,
        2130969395, 2130969396, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
        2130969408, 2130969412, 2130969415, 2130969416, 2130969630, 2130969904, 2130969907, 2130969973,
        2130969974, 2130969975, 2130969976, 2130970150};
    public static final int Styleable94_0 = 0;
    public static final int Styleable94_1 = 1;
    public static final int Styleable94_2 = 2;
    public static final int Styleable94_3 = 3;
    public static final int Styleable94_4 = 4;
    public static final int Styleable94_5 = 5;
    public static final int Styleable94_6 = 6;
    public static final int Styleable94_7 = 7;
    public static final int Styleable94_8 = 8;
    public static final int Styleable94_9 = 9;
    public static final int Styleable94_10 = 10;
    public static final int Styleable94_11 = 11;
    public static final int Styleable94_12 = 12;
    public static final int Styleable94_13 = 13;
    public static final int Styleable94_14 = 14;
    public static final int Styleable94_15 = 15;
    public static final int Styleable94_16 = 16;
    public static final int Styleable94_17 = 17;
    public static final int Styleable94_18 = 18;
    public static final int Styleable94_19 = 19;
    public static final int Styleable94_20 = 20;
    public static final int Styleable94_21 = 21;
    public static final int Styleable94_22 = 22;
    public static final int Styleable94_23 = 23;
    public static final int Styleable94_24 = 24;
    public static final int Styleable94_25 = 25;
    public static final int Styleable94_26 = 26;
    public static final int Styleable94_29 = 29;
    public static final int Styleable94_30 = 30;
    public static final int Styleable94_31 = 31;
    public static final int Styleable94_32 = 32;
    public static final int Styleable94_33 = 33;
    public static final int[] Styleable95 = {2130968883, 2130970029};
    public static final int[] Styleable96 = {2130969106, 2130969107, 2130969108, 2130969523, 2130969601,
        2130969608, 2130969676, 2130969686, 2130969700, 2130969852, 2130970151, 2130970152, 2130970153};
    public static final int[] Styleable97 = {16843126, 16843465, 2130969716};
    public static final int[] Styleable98 = {2130969961};
    public static final int[] Styleable99 = {16842972, 16843551, 2130969484, 2130969671, 2130970213};
    /**
     * Its one ID, 2130969592, is also index 1 of Styleable30. Styleable100_0 and Styleable30_1
     * thus name the same ID through different arrays and positions.
     */
    public static final int[] Styleable100 = {2130969592};
    public static final int Styleable100_0 = 0;
    public static final int[] Styleable101 = {2130969637, 2130970202};
    public static final int[] Styleable102 = {2130969721, 2130969727};
    public static final int[] Styleable103 = {16842948, 16842987, 16842993, 2130969197, 2130969198,
        2130969199, 2130969200, 2130969201, 2130969444, 2130969849, 2130969943, 2130969953};
    public static final int[] Styleable104 = {2130969382};
    public static final int Styleable104_0 = 0;
    public static final int[] Styleable105 = {2130968700};
    public static final int Styleable105_0 = 0;
    public static final int[] SearchView = {16842970, 16843039, 16843296, 16843364, 2130968888, 2130968964,
        2130969067, 2130969263, 2130969355, 2130969441, 2130969816, 2130969817, 2130969882, 2130969883,
        2130969977, 2130969986, 2130970214};
    public static final int[] Styleable107 = {2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
        2130968999, 2130969000, 2130969001, 2130969002, 2130969003};
    public static final int Styleable107_0 = 0;
    public static final int Styleable107_1 = 1;
    public static final int Styleable107_2 = 2;
    public static final int Styleable107_3 = 3;
    public static final int Styleable107_4 = 4;
    public static final int Styleable107_5 = 5;
    public static final int Styleable107_6 = 6;
    public static final int Styleable107_7 = 7;
    public static final int Styleable107_8 = 8;
    public static final int Styleable107_9 = 9;
    /**
     * Eleven IDs with constants for 0 to 6, 9 and 10. Positions 7 and 8 hold 2130969904 and
     * 2130969907 and have none, so Styleable108_6 selects 2130968987 and Styleable108_9 selects
     * 2130969970.
     */
    public static final int[] Styleable108 = {2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
        2130968986, 2130968987, 2130969904, 2130969907, 2130969970, 2130969971};
    public static final int Styleable108_0 = 0;
    public static final int Styleable108_1 = 1;
    public static final int Styleable108_2 = 2;
    public static final int Styleable108_3 = 3;
    public static final int Styleable108_4 = 4;
    public static final int Styleable108_5 = 5;
    public static final int Styleable108_6 = 6;
    public static final int Styleable108_9 = 9;
    public static final int Styleable108_10 = 10;
    public static final int[] Styleable109 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969316,
        2130969317, 2130969436, 2130969437, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109,
        2130970117, 2130970118, 2130970119, 2130970123, 2130970156, 2130970157, 2130970158, 2130970160};
    public static final int[] Styleable110 = {2130969940, 2130969941, 2130969942};
    public static final int[] Styleable111 = {16843039, 2130968615, 2130968647, 2130968675, 2130968678,
        2130968679, 2130969136, 2130969602};
    public static final int Styleable111_0 = 0;
    public static final int Styleable111_1 = 1;
    public static final int Styleable111_2 = 2;
    public static final int Styleable111_3 = 3;
    public static final int Styleable111_4 = 4;
    public static final int Styleable111_5 = 5;
    public static final int Styleable111_6 = 6;
    public static final int Styleable111_7 = 7;
    public static final int[] Spinner = {16842930, 16843126, 16843131, 16843362, 2130969787};
    public static final int[] Styleable113 = {16842960, 2130968972};
    public static final int[] Styleable114 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] Styleable115 = {16843161};
    public static final int[] Styleable116 = {2130969073};
    public static final int[] SwitchCompat = {16843044, 16843045, 16843074, 2130969918, 2130969951,
        2130969992, 2130969993, 2130969997, 2130970110, 2130970111, 2130970112, 2130970155, 2130970162,
        2130970163};
    public static final int[] Styleable118 = {2130970198};
    public static final int[] Styleable119 = {16842754, 16842994, 16843087};
    public static final int Styleable119_0 = 0;
    public static final int Styleable119_1 = 1;
    public static final int Styleable119_2 = 2;
    /**
     * Twenty-six IDs with constants for every position from 0 to 25. Positions and ID offsets
     * drift apart because 2130970023 and 2130970025 are not in the array: Styleable120_21 selects
     * 2130970022, but Styleable120_22 selects 2130970024.
     */
    public static final int[] Styleable120 = {2130970001, 2130970002, 2130970003, 2130970004, 2130970005,
        2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013,
        2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021,
        2130970022, 2130970024, 2130970026, 2130970027, 2130970028};
    public static final int Styleable120_0 = 0;
    public static final int Styleable120_1 = 1;
    public static final int Styleable120_2 = 2;
    public static final int Styleable120_3 = 3;
    public static final int Styleable120_4 = 4;
    public static final int Styleable120_5 = 5;
    public static final int Styleable120_6 = 6;
    public static final int Styleable120_7 = 7;
    public static final int Styleable120_8 = 8;
    public static final int Styleable120_9 = 9;
    public static final int Styleable120_10 = 10;
    public static final int Styleable120_11 = 11;
    public static final int Styleable120_12 = 12;
    public static final int Styleable120_13 = 13;
    public static final int Styleable120_14 = 14;
    public static final int Styleable120_15 = 15;
    public static final int Styleable120_16 = 16;
    public static final int Styleable120_17 = 17;
    public static final int Styleable120_18 = 18;
    public static final int Styleable120_19 = 19;
    public static final int Styleable120_20 = 20;
    public static final int Styleable120_21 = 21;
    public static final int Styleable120_22 = 22;
    public static final int Styleable120_23 = 23;
    public static final int Styleable120_24 = 24;
    public static final int Styleable120_25 = 25;
    /**
     * The named constants follow the same rule as the numbered ones: each value is the position in
     * this array. Positions 1, 11, 13 and 15 have no constant.
     */
    public static final int[] TextAppearance = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969245, 2130969254, 2130970036,
        2130970091};
    /**
     * Declaration order is not position order: textColorLink (5) is declared before textColor (3).
     * Only the values count. TextAppearance_android_textColor, for example, selects
     * TextAppearance[3], which is 16842904.
     */
    public static final int TextAppearance_android_textSize = 0;
    public static final int TextAppearance_android_textStyle = 2;
    public static final int TextAppearance_android_textColorLink = 5;
    public static final int TextAppearance_android_textColor = 3;
    public static final int TextAppearance_android_textColorHint = 4;
    public static final int TextAppearance_android_shadowColor = 6;
    public static final int TextAppearance_android_shadowDx = 7;
    public static final int TextAppearance_android_shadowDy = 8;
    public static final int TextAppearance_android_shadowRadius = 9;
    public static final int TextAppearance_android_fontFamily = 10;
    /**
     * Two similarly named constants select different IDs: TextAppearance_android_fontFamily is 10
     * and picks 16843692, while TextAppearance_fontFamily is 12 and picks 2130969245.
     * TextAppearance_14 picks 2130970036.
     */
    public static final int TextAppearance_fontFamily = 12;
    public static final int TextAppearance_14 = 14;
    public static final int[] Styleable122 = {2130970086};
    public static final int Styleable122_0 = 0;
    /**
     * Holds 65 IDs with constants for 0 to 54 and 57 to 64. Positions 55 and 56 hold 2130969904
     * and 2130969907 and have none, so Styleable123_54 selects 2130969801 and Styleable123_57
     * selects 2130969956.
     */
    public static final int[] Styleable123 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968729,
        2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
        2130968738, 2130968739, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009,
        2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969158, 2130969159,
        2130969160, 2130969161, 2130969162, 2130969164, 2130969165, 2130969169, 2130969324, 2130969325,
        2130969326, 2130969327, 2130969335, 2130969336, 2130969337, 2130969338, 2130969732, 2130969733,
        2130969734, 2130969735, 2130969736, 2130969749, 2130969750, 2130969751, 2130969799, 2130969800,
        2130969801, 2130969904, 2130969907, 2130969956, 2130969957, 2130969958, 2130969959, 2130969960,
        2130969983, 2130969984, 2130969985};
    public static final int Styleable123_0 = 0;
    public static final int Styleable123_1 = 1;
    public static final int Styleable123_2 = 2;
    public static final int Styleable123_3 = 3;
    public static final int Styleable123_4 = 4;
    public static final int Styleable123_5 = 5;
    public static final int Styleable123_6 = 6;
    public static final int Styleable123_7 = 7;
    public static final int Styleable123_8 = 8;
    public static final int Styleable123_9 = 9;
    public static final int Styleable123_10 = 10;
    public static final int Styleable123_11 = 11;
    public static final int Styleable123_12 = 12;
    public static final int Styleable123_13 = 13;
    public static final int Styleable123_14 = 14;
    public static final int Styleable123_15 = 15;
    public static final int Styleable123_16 = 16;
    public static final int Styleable123_17 = 17;
    public static final int Styleable123_18 = 18;
    public static final int Styleable123_19 = 19;
    public static final int Styleable123_20 = 20;
    public static final int Styleable123_21 = 21;
    public static final int Styleable123_22 = 22;
    public static final int Styleable123_23 = 23;
    public static final int Styleable123_24 = 24;
    public static final int Styleable123_25 = 25;
    public static final int Styleable123_26 = 26;
    public static final int Styleable123_27 = 27;
    public static final int Styleable123_28 = 28;
    public static final int Styleable123_29 = 29;
    public static final int Styleable123_30 = 30;
    public static final int Styleable123_31 = 31;
    public static final int Styleable123_32 = 32;
    public static final int Styleable123_33 = 33;
    public static final int Styleable123_34 = 34;
    public static final int Styleable123_35 = 35;
    public static final int Styleable123_36 = 36;
    public static final int Styleable123_37 = 37;
    public static final int Styleable123_38 = 38;
    public static final int Styleable123_39 = 39;
    public static final int Styleable123_40 = 40;
    public static final int Styleable123_41 = 41;
    public static final int Styleable123_42 = 42;
    public static final int Styleable123_43 = 43;
    public static final int Styleable123_44 = 44;
    public static final int Styleable123_45 = 45;
    public static final int Styleable123_46 = 46;
    public static final int Styleable123_47 = 47;
    public static final int Styleable123_48 = 48;
    public static final int Styleable123_49 = 49;
    public static final int Styleable123_50 = 50;
    public static final int Styleable123_51 = 51;
    public static final int Styleable123_52 = 52;
    public static final int Styleable123_53 = 53;
    public static final int Styleable123_54 = 54;
    public static final int Styleable123_57 = 57;
    public static final int Styleable123_58 = 58;
    public static final int Styleable123_59 = 59;
    public static final int Styleable123_60 = 60;
    public static final int Styleable123_61 = 61;
    public static final int Styleable123_62 = 62;
    public static final int Styleable123_63 = 63;
    public static final int Styleable123_64 = 64;
    /**
     * Index 0 holds 16842804, which is also index 0 of Styleable17, Styleable26 and Styleable79.
     * ThemeEnforcement_android_textAppearance therefore agrees with Styleable26_0 and
     * Styleable79_0 by position.
     */
    public static final int[] ThemeEnforcement = {16842804, 2130969151, 2130969152};
    public static final int ThemeEnforcement_android_textAppearance = 0;
    public static final int ThemeEnforcement_enforceMaterialTheme = 1;
    public static final int ThemeEnforcement_enforceTextAppearance = 2;
    /**
     * Contains ActionBar's run from 2130968975 to 2130968980, but two places later: indices 5 to
     * 10 here against 3 to 8 in ActionBar. Neither array has index constants, so counts made on
     * one do not carry over.
     */
    public static final int[] Toolbar = {16842927, 16843072, 2130968759, 2130968897, 2130968898, 2130968975,
        2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130969542, 2130969543, 2130969603,
        2130969630, 2130969679, 2130969680, 2130969787, 2130969978, 2130969980, 2130969981, 2130970127,
        2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970138, 2130970139};
    public static final int[] Styleable126 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
        16843087, 2130968678};
    public static final int[] Styleable127 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
        16843558, 16843559, 16843560, 16843770, 16843840, 2130970164};
    public static final int[] Styleable128 = {16842960, 2130968667, 2130968968, 2130968969, 2130969125,
        2130969443, 2130969668, 2130969737, 2130969954, 2130970167, 2130970169};
    public static final int[] Styleable129 = {2130968972, 2130969836, 2130969837, 2130969838, 2130969839};
    /**
     * Like the other arrays without constants, it has to be read by literal index or by iterating
     * up to its length of 5.
     */
    public static final int[] View = {16842752, 16842970, 2130969723, 2130969726, 2130970101};
    public static final int[] ViewBackgroundHelper = {16842964, 2130968678, 2130968679};
    public static final int[] Styleable132 = {16842948};
    public static final int[] ViewStubCompat = {16842960, 16842994, 16842995};

    /**
     * Private and empty, so no instance can be made from outside; with the class also final, no
     * subclass exists, and every member is reached through the class name.
     */
    private StyleableIds() {}
}
