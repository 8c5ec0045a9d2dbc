package tgadminlibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The state the screens and the library share: ids and names as String, result lists as raw List,
// flags as int or boolean. One per library; the warden and library libraries share admin's.
public class TGAdminGlobal {

    public List batchid_lst = new ArrayList();
    public String tlvStr2 = "";
    public String userid = "";
    public List clerk_id_lst = new ArrayList();
    public Map<String,List> genMap = new HashMap<>();
    public List instid_lst = new ArrayList();
    public List restricted_prev_lst = new ArrayList();
    public List inst_name_lst = new ArrayList();
    public List inst_type_lst = new ArrayList();
    public List inst_expiry_lst = new ArrayList();
    public List inst_status_lst = new ArrayList();
    public List branch_code_lst = new ArrayList();
    public List assess_type_lst = new ArrayList();
    public List mainbranch_lst = new ArrayList();
    public String ip1 = "";
    public List inst_cid_lst = new ArrayList();
    public List unittype_lst = new ArrayList();
    public List unitdesc_lst = new ArrayList();
    public String clerk_id = "";
    public String instid = "";
    public List assessment_instid_lst = new ArrayList();
    public Map non_academic_unit_to_inst_details_map = new HashMap();
    public List non_academic_clerk_id_lst = new ArrayList();
    public List non_academic_instid_lst = new ArrayList();
    public List non_academic_restricted_prev_lst = new ArrayList();
    public List non_academic_inst_name_lst = new ArrayList();
    public List non_academic_inst_type_lst = new ArrayList();
    public List non_academic_inst_expiry_lst = new ArrayList();
    public List non_academic_inst_status_lst = new ArrayList();
    public List non_academic_branch_code_lst = new ArrayList();
    public List non_academic_assess_type_lst = new ArrayList();
    public List non_academic_mainbranch_lst = new ArrayList();
    public List non_academic_inst_cid_lst = new ArrayList();
    public List non_academic_unittype_lst = new ArrayList();
    public List non_academic_unit_desc = new ArrayList();
    public String inst_name = "";
    public String inst_type = "";
    public String branch_code = "";
    public String inst_expiry = "";
    public String inst_status = "";
    public String assess_type_cur = "";
    public String mainbranch_cur = "";
    public String restricted_prev_cur = "";
    public String inst_cid_cur = "";
    public String unit_type_cur = "";
    public String allumini_instid = "";
    public List classid_lst = new ArrayList();
    public List class_names_list = new ArrayList();
    public List class_op_lst = new ArrayList();
    public List batch_name_lst = new ArrayList();
    public String classid = "";
    public String secdesc = "";
    public List new_exam_id_lst = new ArrayList();
    public List new_exam_name_lst = new ArrayList();
    public List new_exam_status_lst = new ArrayList();
    public List sub_id_lst = new ArrayList();
    public String subid = "";
    public String exam_name = "";
    public List cncpt_sub_name_lst = new ArrayList();
}
