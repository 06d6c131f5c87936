package app.sync;

import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Comment;
import com.allalia.fastrecord.model.Like;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.o;

/**
 * Post, like and comment endpoints; each call takes one model object and answers with a
 * ResultBean.
 */
public interface BigDataSayApi {

    @o("bigDataSay/saveBigDataSay")
    b_2<ResultBean> saveBigDataSay(@a BigDataSay body);

    @o("bigDataSay/saveLike")
    b_2<ResultBean> saveLike(@a Like body);

    @o("bigDataSay/saveComment")
    b_2<ResultBean> saveComment(@a Comment body);
}
