package app.sync;

import com.allalia.fastrecord.model.Family;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.ResultBean;

import k.b_2;
import k.y.a;
import k.y.h_2;
import k.y.o;

public interface MemberApi {

    @o("business/updateMember")
    b_2<ResultBean> updateMember(@a Member body);

    @o("business/saveMember")
    b_2<ResultBean> saveMember(@a Member body);

    /**
     * DELETE that carries the whole Member as its body.
     */
    @h_2(path = "business/delMember", method = "DELETE", hasBody = true)
    b_2<ResultBean> deleteMember(@a Member body);

    /**
     * Sends a whole Family, so members and subjects are saved in one request.
     */
    @o("business/saveMembersAndSubjects")
    b_2<ResultBean> saveMembersAndSubjects(@a Family body);
}
