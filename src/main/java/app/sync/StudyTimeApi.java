package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.StudyTime;

import k.b_2;
import k.y.a;
import k.y.o;

/**
 * 同步数据到大数据
 *
 */
public interface StudyTimeApi {


    @o("business/saveStudyTime")
    b_2<ResultBean> saveStudyTime(@a StudyTime body);

    /**
     * Uses the same annotation as save and update, not a DELETE with a body.
     */
    @o("business/delStudyTime")
    b_2<ResultBean> deleteStudyTime(@a StudyTime body);

    @o("business/updateStudyTime")
    b_2<ResultBean> updateStudyTime(@a StudyTime body);

}
