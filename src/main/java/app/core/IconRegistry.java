package app.core;

import com.allalia.fastrecord.R;

import e.i_2;

/**
 * Holds the fixed icon sets as static constants. Each entry pairs a string key with the R.drawable
 * id of the image it names. The three arrays group the entries into category, subject and person
 * sets.
 */
public final class IconRegistry {

    /**
     * Created before any other static field. The class has no constructor body and no instance
     * state, so nothing here reads the fields below while they are still null.
     */
    public static final IconRegistry instance=new IconRegistry();

    /**
     * Entries are declared before the arrays that list them. Java runs static initializers in
     * textual order. If an array came first, its slots would hold null, so keep new entries above
     * the array they join.
     */
    public static final i_2<String, Integer> photoIcon =new i_2<>("paishe",R.drawable.paishe);
    public static final i_2<String, Integer> feePaymentIcon =new i_2<>("jiaofei",R.drawable.jiaofei);
    public static final i_2<String, Integer> serviceIcon =new i_2<>("fuwu",R.drawable.fuwu);
    public static final i_2<String, Integer> rightsIcon =new i_2<>("quan",R.drawable.quan);
    public static final i_2<String, Integer> activityIcon =new i_2<>("huodong",R.drawable.huodong);
    public static final i_2<String, Integer> leaveIcon =new i_2<>("qingjia",R.drawable.qingjia);
    public static final i_2<String, Integer> innovationIcon =new i_2<>("chuangxin",R.drawable.chuangxin);
    public static final i_2<String, Integer> jobIcon =new i_2<>("zhiwu",R.drawable.zhiwu);
    public static final i_2<String, Integer> teamIcon =new i_2<>("tuandui",R.drawable.tuandui);
    public static final i_2<String, Integer> healthIcon =new i_2<>("jiankang",R.drawable.jiankang);
    public static final i_2<String, Integer> mealIcon =new i_2<>("diancan",R.drawable.diancan);
    public static final i_2<String, Integer> spareIcon =new i_2<>("beiyong",R.drawable.beiyong);
    public static final i_2<String, Integer> receptionIcon =new i_2<>("zhaodai",R.drawable.zhaodai);
    public static final i_2<String, Integer> expenseIcon =new i_2<>("feiyong",R.drawable.feiyong);
    public static final i_2<String, Integer> medicalIcon =new i_2<>("yiliao",R.drawable.yiliao);
    public static final i_2<String, Integer> replyIcon =new i_2<>("yida",R.drawable.yida);
    public static final i_2<String, Integer> albumIcon =new i_2<>("xiangce",R.drawable.xiangce);
    public static final i_2<String, Integer> dailyIcon =new i_2<>("ribao",R.drawable.ribao);
    public static final i_2<String, Integer> courseIcon =new i_2<>("xuanke",R.drawable.xuanke);
    public static final i_2<String, Integer> techIcon =new i_2<>("keji",R.drawable.keji);
    public static final i_2<String, Integer> bookIcon =new i_2<>("tushu",R.drawable.tushu);
    public static final i_2<String, Integer> processIcon =new i_2<>("liucheng",R.drawable.liucheng);
    public static final i_2<String, Integer> travelIcon =new i_2<>("lvyou",R.drawable.lvyou);
    public static final i_2<String, Integer> coffeeIcon =new i_2<>("kafei",R.drawable.kafei);
    public static final i_2<String, Integer> shoppingIcon =new i_2<>("gouwu",R.drawable.gouwu);
    public static final i_2<String, Integer> likeIcon =new i_2<>("dianzan",R.drawable.dianzan);
    public static final i_2<String, Integer> budgetIcon =new i_2<>("yusan",R.drawable.yusan);
    public static final i_2<String, Integer> inspirationIcon =new i_2<>("linggan",R.drawable.linggan);
    public static final i_2<String, Integer> outingIcon =new i_2<>("waichu",R.drawable.waichu);
    public static final i_2<String, Integer> bunIcon =new i_2<>("boluo",R.drawable.boluo);

    /**
     * Returns the shared static array itself, not a copy. Writing to an element from any caller
     * changes it for every later caller.
     */
    public final i_2<String, Integer>[] getCategoryIcons() {
        return categoryIcons;
    }

    /**
     * Java cannot create an array of a generic type, so this is a raw array assigned to a
     * parameterized type, which is an unchecked conversion. The order here, not the declaration
     * order above, is the order callers see: the fee entry comes before the photo entry. There are
     * 30 entries, and inserting one shifts the index of every entry after it.
     */
    public static final i_2<String, Integer>[] categoryIcons=new i_2[]{
            feePaymentIcon, photoIcon, serviceIcon,
            rightsIcon, activityIcon, leaveIcon,
            innovationIcon, jobIcon, teamIcon,
            healthIcon, mealIcon, spareIcon,
            receptionIcon, expenseIcon, medicalIcon,
            replyIcon, albumIcon, dailyIcon,
            courseIcon, techIcon, bookIcon,
            processIcon, travelIcon, coffeeIcon,
            shoppingIcon, likeIcon, budgetIcon,
            inspirationIcon, outingIcon, bunIcon
    };

    /**
     * Subject entries are declared after categoryIcons but before subjectIcons. That is enough,
     * because only subjectIcons refers to them.
     */
    public static final i_2<String, Integer> chineseIcon =new i_2<>("yuwen",R.drawable.yuwen);
    public static final i_2<String, Integer> mathIcon =new i_2<>("shuxue",R.drawable.shuxue);
    public static final i_2<String, Integer> englishIcon =new i_2<>("yingyu",R.drawable.yingyu);
    public static final i_2<String, Integer> geographyIcon =new i_2<>("dili",R.drawable.dili);
    public static final i_2<String, Integer> chemistryIcon =new i_2<>("huaxue",R.drawable.huaxue);
    public static final i_2<String, Integer> flowerIcon =new i_2<>("flower",R.drawable.flower);
    public static final i_2<String, Integer> drawingIcon =new i_2<>("huahua",R.drawable.huahua);
    public static final i_2<String, Integer> laborIcon =new i_2<>("laodong",R.drawable.laodong);
    public static final i_2<String, Integer> historyIcon =new i_2<>("lishi",R.drawable.lishi);
    public static final i_2<String, Integer> calligraphyIcon =new i_2<>("shufa",R.drawable.shufa);
    public static final i_2<String, Integer> literatureIcon =new i_2<>("wenxue",R.drawable.wenxue);
    public static final i_2<String, Integer> lectureIcon =new i_2<>("yanjiang",R.drawable.yanjiang);
    public static final i_2<String, Integer> musicIcon =new i_2<>("yinyue",R.drawable.yinyue);
    public static final i_2<String, Integer> entertainmentIcon =new i_2<>("yule",R.drawable.yule);
    public static final i_2<String, Integer> politicsIcon =new i_2<>("zhengzhi",R.drawable.zhengzhi);
    public static final i_2<String, Integer> canteenIcon =new i_2<>("canting",R.drawable.canting);
    public static final i_2<String, Integer> teaBreakIcon =new i_2<>("chashuijian",R.drawable.chashuijian);
    public static final i_2<String, Integer> analysisIcon =new i_2<>("fenxi",R.drawable.fenxi);
    public static final i_2<String, Integer> sharingIcon =new i_2<>("fenxiang",R.drawable.fenxiang);
    public static final i_2<String, Integer> changingRoomIcon =new i_2<>("gengyishi",R.drawable.gengyishi);
    public static final i_2<String, Integer> redFlagIcon =new i_2<>("hongqi",R.drawable.hongqi);
    public static final i_2<String, Integer> bellIcon =new i_2<>("lingsheng",R.drawable.lingsheng);
    public static final i_2<String, Integer> timeIcon =new i_2<>("shijian",R.drawable.shijian);
    public static final i_2<String, Integer> sleepIcon =new i_2<>("shuimianshi",R.drawable.shuimianshi);
    public static final i_2<String, Integer> thinkingIcon =new i_2<>("siwei",R.drawable.siwei);
    public static final i_2<String, Integer> discussionIcon =new i_2<>("taolun",R.drawable.taolun);
    public static final i_2<String, Integer> questionIcon =new i_2<>("yiwen",R.drawable.yiwen);
    public static final i_2<String, Integer> dutyIcon =new i_2<>("yiwushi",R.drawable.yiwushi);
    public static final i_2<String, Integer> lessonIcon =new i_2<>("kecheng",R.drawable.kecheng);

    /**
     * Same sharing rule as getCategoryIcons: callers get the single static array.
     */
    public final i_2<String, Integer>[] getSubjectIcons() {
        return subjectIcons;
    }

    /**
     * Holds 29 entries, one fewer than categoryIcons, so code that takes the two sets as equal in
     * length would go past the end here.
     */
    public static final i_2<String, Integer>[] subjectIcons =new i_2[]{
            chineseIcon, mathIcon, englishIcon,
            geographyIcon, chemistryIcon, flowerIcon,
            drawingIcon, laborIcon, historyIcon,
            calligraphyIcon, literatureIcon, lectureIcon,
            musicIcon, entertainmentIcon, politicsIcon,
            canteenIcon, teaBreakIcon, analysisIcon,
            sharingIcon, changingRoomIcon, redFlagIcon,
            bellIcon, timeIcon, sleepIcon,
            thinkingIcon, discussionIcon, questionIcon,
            dutyIcon, lessonIcon
    };

    /**
     * The string key and the drawable id are written separately on each line. Changing one does
     * not change the other, so keep them in step by hand.
     */
    public static final i_2<String, Integer> husbandIcon =new i_2<>("husband",R.drawable.husband);
    public static final i_2<String, Integer> wifeIcon =new i_2<>("wife",R.drawable.wife);
    public static final i_2<String, Integer> sonIcon =new i_2<>("son",R.drawable.son);
    public static final i_2<String, Integer> daughterIcon =new i_2<>("daughter",R.drawable.daughter);
    public static final i_2<String, Integer> grandmaIcon =new i_2<>("grandma",R.drawable.grandma);
    public static final i_2<String, Integer> grandpaIcon =new i_2<>("grandma",R.drawable.grandpa);
    public static final i_2<String, Integer> babyIcon =new i_2<>("baby",R.drawable.baby);

    /**
     * The numbered girl and boy entries follow one pattern, the prefix plus 1 to 20 for both key
     * and drawable. Adding a number means adding its line here and its slot in personIcons.
     */
    public static final i_2<String, Integer> girlIcon1 =new i_2<>("girl1", R.drawable.girl1);
    public static final i_2<String, Integer> girlIcon2 =new i_2<>("girl2", R.drawable.girl2);
    public static final i_2<String, Integer> girlIcon3 =new i_2<>("girl3", R.drawable.girl3);
    public static final i_2<String, Integer> girlIcon4 =new i_2<>("girl4", R.drawable.girl4);
    public static final i_2<String, Integer> girlIcon5 =new i_2<>("girl5", R.drawable.girl5);
    public static final i_2<String, Integer> girlIcon6 =new i_2<>("girl6", R.drawable.girl6);
    public static final i_2<String, Integer> girlIcon7 =new i_2<>("girl7", R.drawable.girl7);
    public static final i_2<String, Integer> girlIcon8 =new i_2<>("girl8", R.drawable.girl8);
    public static final i_2<String, Integer> girlIcon9 =new i_2<>("girl9", R.drawable.girl9);
    public static final i_2<String, Integer> girlIcon10 =new i_2<>("girl10", R.drawable.girl10);
    public static final i_2<String, Integer> girlIcon11 =new i_2<>("girl11", R.drawable.girl11);
    public static final i_2<String, Integer> girlIcon12 =new i_2<>("girl12", R.drawable.girl12);
    public static final i_2<String, Integer> girlIcon13 =new i_2<>("girl13", R.drawable.girl13);
    public static final i_2<String, Integer> girlIcon14 =new i_2<>("girl14", R.drawable.girl14);
    public static final i_2<String, Integer> girlIcon15 =new i_2<>("girl15", R.drawable.girl15);
    public static final i_2<String, Integer> girlIcon16 =new i_2<>("girl16", R.drawable.girl16);
    public static final i_2<String, Integer> girlIcon17 =new i_2<>("girl17", R.drawable.girl17);
    public static final i_2<String, Integer> girlIcon18 =new i_2<>("girl18", R.drawable.girl18);
    public static final i_2<String, Integer> girlIcon19 =new i_2<>("girl19", R.drawable.girl19);
    public static final i_2<String, Integer> girlIcon20 =new i_2<>("girl20", R.drawable.girl20);

    /**
     * Twenty boy entries, matching the twenty girl entries above. personIcons lists them after all
     * the girl entries.
     */
    public static final i_2<String, Integer> boyIcon1 =new i_2<>("boy1", R.drawable.boy1);
    public static final i_2<String, Integer> boyIcon2 =new i_2<>("boy2", R.drawable.boy2);
    public static final i_2<String, Integer> boyIcon3 =new i_2<>("boy3", R.drawable.boy3);
    public static final i_2<String, Integer> boyIcon4 =new i_2<>("boy4", R.drawable.boy4);
    public static final i_2<String, Integer> boyIcon5 =new i_2<>("boy5", R.drawable.boy5);
    public static final i_2<String, Integer> boyIcon6 =new i_2<>("boy6", R.drawable.boy6);
    public static final i_2<String, Integer> boyIcon7 =new i_2<>("boy7", R.drawable.boy7);
    public static final i_2<String, Integer> boyIcon8 =new i_2<>("boy8", R.drawable.boy8);
    public static final i_2<String, Integer> boyIcon9 =new i_2<>("boy9", R.drawable.boy9);
    public static final i_2<String, Integer> boyIcon10 =new i_2<>("boy10", R.drawable.boy10);
    public static final i_2<String, Integer> boyIcon11 =new i_2<>("boy11", R.drawable.boy11);
    public static final i_2<String, Integer> boyIcon12 =new i_2<>("boy12", R.drawable.boy12);
    public static final i_2<String, Integer> boyIcon13 =new i_2<>("boy13", R.drawable.boy13);
    public static final i_2<String, Integer> boyIcon14 =new i_2<>("boy14", R.drawable.boy14);
    public static final i_2<String, Integer> boyIcon15 =new i_2<>("boy15", R.drawable.boy15);
    public static final i_2<String, Integer> boyIcon16 =new i_2<>("boy16", R.drawable.boy16);
    public static final i_2<String, Integer> boyIcon17 =new i_2<>("boy17", R.drawable.boy17);
    public static final i_2<String, Integer> boyIcon18 =new i_2<>("boy18", R.drawable.boy18);
    public static final i_2<String, Integer> boyIcon19 =new i_2<>("boy19", R.drawable.boy19);
    public static final i_2<String, Integer> boyIcon20 =new i_2<>("boy20", R.drawable.boy20);

    /**
     * Same sharing rule as getCategoryIcons: callers get the single static array.
     */
    public final i_2<String, Integer>[] getPersonIcons() {
        return personIcons;
    }

    /**
     * Holds 47 entries: seven family entries first, then girl1 to girl20, then boy1 to boy20. As a
     * worked index: girlIcon1 sits at 7, girlIcon20 at 26, boyIcon1 at 27 and boyIcon20 at 46.
     */
    public static final i_2<String, Integer>[] personIcons = new i_2[]{
            husbandIcon, wifeIcon, sonIcon,
            daughterIcon, grandmaIcon, grandpaIcon,
            babyIcon, girlIcon1, girlIcon2,
            girlIcon3, girlIcon4, girlIcon5,
            girlIcon6, girlIcon7, girlIcon8,
            girlIcon9, girlIcon10, girlIcon11,
            girlIcon12, girlIcon13, girlIcon14,
            girlIcon15, girlIcon16, girlIcon17,
            girlIcon18, girlIcon19, girlIcon20,
            boyIcon1, boyIcon2, boyIcon3,
            boyIcon4, boyIcon5, boyIcon6,
            boyIcon7, boyIcon8, boyIcon9,
            boyIcon10, boyIcon11, boyIcon12,
            boyIcon13, boyIcon14, boyIcon15,
            boyIcon16, boyIcon17, boyIcon18,
            boyIcon19, boyIcon20
    };

}
