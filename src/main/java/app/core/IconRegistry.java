/*
 * Holds three fixed catalogues of icons for the Android app, each icon a kotlin Pair whose first
 * value is a string key and whose second is a drawable resource id. The single pairs are public
 * static constants, and three ordered arrays group them into a category set, a subject set and a
 * person set. Each array is exposed both as a static field and through an instance getter on the
 * shared INSTANCE. Everything is built once, in declaration order, when the class is first
 * initialized, and nothing in the class changes any of it afterwards.
 */
package app.core;

import com.allalia.fastrecord.R;

import kotlin.Pair;

/**
 * Has no instance state. The instance getters only hand back static arrays, so reading through
 * INSTANCE or through the static fields gives the same objects.
 */
public final class IconRegistry {

    /**
     * Created before every other static field is set. That is harmless, because the implicit
     * constructor reads no fields and each getter reads its array only when it is called.
     */
    public static final IconRegistry INSTANCE=new IconRegistry();

    /**
     * In every pair the string key is spelled exactly like the drawable it points to, so the key
     * and the resource stay in step. A new icon should keep that pattern, and its R.drawable
     * reference must exist or the build fails.
     */
    public static final Pair<String, Integer> photoIcon =new Pair<>("paishe",R.drawable.paishe);
    public static final Pair<String, Integer> feePaymentIcon =new Pair<>("jiaofei",R.drawable.jiaofei);
    public static final Pair<String, Integer> serviceIcon =new Pair<>("fuwu",R.drawable.fuwu);
    public static final Pair<String, Integer> rightsIcon =new Pair<>("quan",R.drawable.quan);
    public static final Pair<String, Integer> activityIcon =new Pair<>("huodong",R.drawable.huodong);
    public static final Pair<String, Integer> leaveIcon =new Pair<>("qingjia",R.drawable.qingjia);
    public static final Pair<String, Integer> innovationIcon =new Pair<>("chuangxin",R.drawable.chuangxin);
    public static final Pair<String, Integer> jobIcon =new Pair<>("zhiwu",R.drawable.zhiwu);
    public static final Pair<String, Integer> teamIcon =new Pair<>("tuandui",R.drawable.tuandui);
    public static final Pair<String, Integer> healthIcon =new Pair<>("jiankang",R.drawable.jiankang);
    public static final Pair<String, Integer> mealIcon =new Pair<>("diancan",R.drawable.diancan);
    public static final Pair<String, Integer> spareIcon =new Pair<>("beiyong",R.drawable.beiyong);
    public static final Pair<String, Integer> receptionIcon =new Pair<>("zhaodai",R.drawable.zhaodai);
    public static final Pair<String, Integer> expenseIcon =new Pair<>("feiyong",R.drawable.feiyong);
    public static final Pair<String, Integer> medicalIcon =new Pair<>("yiliao",R.drawable.yiliao);
    public static final Pair<String, Integer> replyIcon =new Pair<>("yida",R.drawable.yida);
    public static final Pair<String, Integer> albumIcon =new Pair<>("xiangce",R.drawable.xiangce);
    public static final Pair<String, Integer> dailyIcon =new Pair<>("ribao",R.drawable.ribao);
    public static final Pair<String, Integer> courseIcon =new Pair<>("xuanke",R.drawable.xuanke);
    public static final Pair<String, Integer> techIcon =new Pair<>("keji",R.drawable.keji);
    public static final Pair<String, Integer> bookIcon =new Pair<>("tushu",R.drawable.tushu);
    public static final Pair<String, Integer> processIcon =new Pair<>("liucheng",R.drawable.liucheng);
    public static final Pair<String, Integer> travelIcon =new Pair<>("lvyou",R.drawable.lvyou);
    public static final Pair<String, Integer> coffeeIcon =new Pair<>("kafei",R.drawable.kafei);
    public static final Pair<String, Integer> shoppingIcon =new Pair<>("gouwu",R.drawable.gouwu);
    public static final Pair<String, Integer> likeIcon =new Pair<>("dianzan",R.drawable.dianzan);
    public static final Pair<String, Integer> budgetIcon =new Pair<>("yusan",R.drawable.yusan);
    public static final Pair<String, Integer> inspirationIcon =new Pair<>("linggan",R.drawable.linggan);
    public static final Pair<String, Integer> outingIcon =new Pair<>("waichu",R.drawable.waichu);
    public static final Pair<String, Integer> bunIcon =new Pair<>("boluo",R.drawable.boluo);

    /**
     * Returns the shared static array itself, not a copy. An element written through the result
     * changes what every other caller and the static field see, so callers should treat the array
     * as read-only.
     */
    public final Pair<String, Integer>[] getCategoryIcons() {
        return categoryIcons;
    }

    /**
     * Thirty entries, one for each pair declared above. The order is not the declaration order:
     * feePaymentIcon sits at index 0 and photoIcon at index 1, and from serviceIcon at index 2
     * onward the order follows the declarations. The raw new Pair[] is needed because Java does
     * not allow creating an array of a generic type, so this assignment is unchecked. The array
     * must stay below the fields it lists, because naming a static field in an initializer above
     * its declaration is an illegal forward reference.
     */
    public static final Pair<String, Integer>[] categoryIcons=new Pair[]{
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
     * The subject group starts here. It is declared after categoryIcons, and this causes no
     * trouble, since each array only names pairs declared above it.
     */
    public static final Pair<String, Integer> chineseIcon =new Pair<>("yuwen",R.drawable.yuwen);
    public static final Pair<String, Integer> mathIcon =new Pair<>("shuxue",R.drawable.shuxue);
    public static final Pair<String, Integer> englishIcon =new Pair<>("yingyu",R.drawable.yingyu);
    public static final Pair<String, Integer> geographyIcon =new Pair<>("dili",R.drawable.dili);
    public static final Pair<String, Integer> chemistryIcon =new Pair<>("huaxue",R.drawable.huaxue);
    public static final Pair<String, Integer> flowerIcon =new Pair<>("flower",R.drawable.flower);
    public static final Pair<String, Integer> drawingIcon =new Pair<>("huahua",R.drawable.huahua);
    public static final Pair<String, Integer> laborIcon =new Pair<>("laodong",R.drawable.laodong);
    public static final Pair<String, Integer> historyIcon =new Pair<>("lishi",R.drawable.lishi);
    public static final Pair<String, Integer> calligraphyIcon =new Pair<>("shufa",R.drawable.shufa);
    public static final Pair<String, Integer> literatureIcon =new Pair<>("wenxue",R.drawable.wenxue);
    public static final Pair<String, Integer> lectureIcon =new Pair<>("yanjiang",R.drawable.yanjiang);
    public static final Pair<String, Integer> musicIcon =new Pair<>("yinyue",R.drawable.yinyue);
    public static final Pair<String, Integer> entertainmentIcon =new Pair<>("yule",R.drawable.yule);
    public static final Pair<String, Integer> politicsIcon =new Pair<>("zhengzhi",R.drawable.zhengzhi);
    public static final Pair<String, Integer> canteenIcon =new Pair<>("canting",R.drawable.canting);
    public static final Pair<String, Integer> teaBreakIcon =new Pair<>("chashuijian",R.drawable.chashuijian);
    public static final Pair<String, Integer> analysisIcon =new Pair<>("fenxi",R.drawable.fenxi);
    public static final Pair<String, Integer> sharingIcon =new Pair<>("fenxiang",R.drawable.fenxiang);
    public static final Pair<String, Integer> changingRoomIcon =new Pair<>("gengyishi",R.drawable.gengyishi);
    public static final Pair<String, Integer> redFlagIcon =new Pair<>("hongqi",R.drawable.hongqi);
    public static final Pair<String, Integer> bellIcon =new Pair<>("lingsheng",R.drawable.lingsheng);
    public static final Pair<String, Integer> timeIcon =new Pair<>("shijian",R.drawable.shijian);
    public static final Pair<String, Integer> sleepIcon =new Pair<>("shuimianshi",R.drawable.shuimianshi);
    public static final Pair<String, Integer> thinkingIcon =new Pair<>("siwei",R.drawable.siwei);
    public static final Pair<String, Integer> discussionIcon =new Pair<>("taolun",R.drawable.taolun);
    public static final Pair<String, Integer> questionIcon =new Pair<>("yiwen",R.drawable.yiwen);
    public static final Pair<String, Integer> dutyIcon =new Pair<>("yiwushi",R.drawable.yiwushi);
    public static final Pair<String, Integer> lessonIcon =new Pair<>("kecheng",R.drawable.kecheng);

    /**
     * Same contract as getCategoryIcons: it returns the shared subjectIcons array itself, so
     * writes through the result are seen everywhere.
     */
    public final Pair<String, Integer>[] getSubjectIcons() {
        return subjectIcons;
    }

    /**
     * Twenty-nine entries in declaration order, from chineseIcon at index 0 to lessonIcon at index
     * 28. Inserting or reordering entries moves the index of every later icon, which matters to
     * any caller that keeps a position instead of a key.
     */
    public static final Pair<String, Integer>[] subjectIcons =new Pair[]{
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
     * Seven single family icons. They fill the first seven slots of personIcons, indices 0 to 6,
     * in the order declared here.
     */
    public static final Pair<String, Integer> husbandIcon =new Pair<>("husband",R.drawable.husband);
    public static final Pair<String, Integer> wifeIcon =new Pair<>("wife",R.drawable.wife);
    public static final Pair<String, Integer> sonIcon =new Pair<>("son",R.drawable.son);
    public static final Pair<String, Integer> daughterIcon =new Pair<>("daughter",R.drawable.daughter);
    public static final Pair<String, Integer> grandmaIcon =new Pair<>("grandma",R.drawable.grandma);
    public static final Pair<String, Integer> grandpaIcon =new Pair<>("grandpa",R.drawable.grandpa);
    public static final Pair<String, Integer> babyIcon =new Pair<>("baby",R.drawable.baby);

    /**
     * Twenty numbered girl icons, keys girl1 to girl20, each pointing to the drawable of the same
     * name. The numbering has no gaps, and personIcons lists them in ascending order.
     */
    public static final Pair<String, Integer> girlIcon1 =new Pair<>("girl1", R.drawable.girl1);
    public static final Pair<String, Integer> girlIcon2 =new Pair<>("girl2", R.drawable.girl2);
    public static final Pair<String, Integer> girlIcon3 =new Pair<>("girl3", R.drawable.girl3);
    public static final Pair<String, Integer> girlIcon4 =new Pair<>("girl4", R.drawable.girl4);
    public static final Pair<String, Integer> girlIcon5 =new Pair<>("girl5", R.drawable.girl5);
    public static final Pair<String, Integer> girlIcon6 =new Pair<>("girl6", R.drawable.girl6);
    public static final Pair<String, Integer> girlIcon7 =new Pair<>("girl7", R.drawable.girl7);
    public static final Pair<String, Integer> girlIcon8 =new Pair<>("girl8", R.drawable.girl8);
    public static final Pair<String, Integer> girlIcon9 =new Pair<>("girl9", R.drawable.girl9);
    public static final Pair<String, Integer> girlIcon10 =new Pair<>("girl10", R.drawable.girl10);
    public static final Pair<String, Integer> girlIcon11 =new Pair<>("girl11", R.drawable.girl11);
    public static final Pair<String, Integer> girlIcon12 =new Pair<>("girl12", R.drawable.girl12);
    public static final Pair<String, Integer> girlIcon13 =new Pair<>("girl13", R.drawable.girl13);
    public static final Pair<String, Integer> girlIcon14 =new Pair<>("girl14", R.drawable.girl14);
    public static final Pair<String, Integer> girlIcon15 =new Pair<>("girl15", R.drawable.girl15);
    public static final Pair<String, Integer> girlIcon16 =new Pair<>("girl16", R.drawable.girl16);
    public static final Pair<String, Integer> girlIcon17 =new Pair<>("girl17", R.drawable.girl17);
    public static final Pair<String, Integer> girlIcon18 =new Pair<>("girl18", R.drawable.girl18);
    public static final Pair<String, Integer> girlIcon19 =new Pair<>("girl19", R.drawable.girl19);
    public static final Pair<String, Integer> girlIcon20 =new Pair<>("girl20", R.drawable.girl20);

    /**
     * Twenty numbered boy icons, keys boy1 to boy20, built the same way as the girl icons. They
     * fill the tail of personIcons.
     */
    public static final Pair<String, Integer> boyIcon1 =new Pair<>("boy1", R.drawable.boy1);
    public static final Pair<String, Integer> boyIcon2 =new Pair<>("boy2", R.drawable.boy2);
    public static final Pair<String, Integer> boyIcon3 =new Pair<>("boy3", R.drawable.boy3);
    public static final Pair<String, Integer> boyIcon4 =new Pair<>("boy4", R.drawable.boy4);
    public static final Pair<String, Integer> boyIcon5 =new Pair<>("boy5", R.drawable.boy5);
    public static final Pair<String, Integer> boyIcon6 =new Pair<>("boy6", R.drawable.boy6);
    public static final Pair<String, Integer> boyIcon7 =new Pair<>("boy7", R.drawable.boy7);
    public static final Pair<String, Integer> boyIcon8 =new Pair<>("boy8", R.drawable.boy8);
    public static final Pair<String, Integer> boyIcon9 =new Pair<>("boy9", R.drawable.boy9);
    public static final Pair<String, Integer> boyIcon10 =new Pair<>("boy10", R.drawable.boy10);
    public static final Pair<String, Integer> boyIcon11 =new Pair<>("boy11", R.drawable.boy11);
    public static final Pair<String, Integer> boyIcon12 =new Pair<>("boy12", R.drawable.boy12);
    public static final Pair<String, Integer> boyIcon13 =new Pair<>("boy13", R.drawable.boy13);
    public static final Pair<String, Integer> boyIcon14 =new Pair<>("boy14", R.drawable.boy14);
    public static final Pair<String, Integer> boyIcon15 =new Pair<>("boy15", R.drawable.boy15);
    public static final Pair<String, Integer> boyIcon16 =new Pair<>("boy16", R.drawable.boy16);
    public static final Pair<String, Integer> boyIcon17 =new Pair<>("boy17", R.drawable.boy17);
    public static final Pair<String, Integer> boyIcon18 =new Pair<>("boy18", R.drawable.boy18);
    public static final Pair<String, Integer> boyIcon19 =new Pair<>("boy19", R.drawable.boy19);
    public static final Pair<String, Integer> boyIcon20 =new Pair<>("boy20", R.drawable.boy20);

    /**
     * Like the other getters, it returns the shared personIcons array without copying, so its
     * length and contents are exactly those of the static field.
     */
    public final Pair<String, Integer>[] getPersonIcons() {
        return personIcons;
    }

    /**
     * Forty-seven entries: 7 family icons, then 20 girl icons, then 20 boy icons. Index k from 7
     * to 26 holds girl icon k minus 6, so girlIcon1 is at 7 and girlIcon20 at 26. Index k from 27
     * to 46 holds boy icon k minus 26, so boyIcon1 is at 27 and boyIcon20 at 46, the last index.
     */
    public static final Pair<String, Integer>[] personIcons = new Pair[]{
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
