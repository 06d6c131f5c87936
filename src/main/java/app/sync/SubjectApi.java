package app.sync;

import com.allalia.fastrecord.model.ResultBean;
import com.allalia.fastrecord.model.Subject;

import k.b_2;
import k.y.a;
import k.y.h_2;
import k.y.o;

public interface SubjectApi {


    @o("business/updateSubject")
    b_2<ResultBean> updateSubject(@a Subject body);

    @o("business/saveSubject")
    b_2<ResultBean> saveSubject(@a Subject body);

    /**
     * DELETE that carries the whole Subject, which hasBody = true enables.
     */
    @h_2(path = "business/delSubject", method = "DELETE", hasBody = true)
    b_2<ResultBean> deleteSubject(@a Subject body);

}
