package miderex;

import java.util.List;
import java.util.function.Supplier;
import javax.swing.JFrame;
import tgadminlibrary.TGAdminGlobal;

// The staff screens (salary profiles, attendance and leaves, salary report) open from the staff
// details screen, which first sets their unit, year, day and staff. Until that screen is in the
// build the dashboard opens them for the chosen institution: its latest year, today and its staff;
// going back from one shows the dashboard again.
class Staff_Unit {

    static JFrame open(JFrame from, Supplier<JFrame> screen) {
        TGAdminGlobal g = New_Login_MideRex.admin.glbObj;
        g.emp_bind_non_academic_instid_cur = g.instid;
        g.emp_bind_non_academic_instname_cur = g.inst_name;
        New_Login_MideRex.admin.get_generic_ps("select batchid,year from trueguide.tbatchtbl where instid=? and status=2", g.instid);
        if (New_Login_MideRex.admin.log.error_code == 0) {
            g.att_batchid = g.genMap.get("1").get(0).toString();
            g.att_batchname = g.genMap.get("2").get(0).toString();
        }
        g.attdate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        g.today_attendence = true;
        New_Login_MideRex.admin.get_generic_ps("select count(*) from trueguide.tacdmemployeeattendencetbl where attdate=? and instid=?", g.attdate, g.instid);
        g.att_count = Integer.parseInt(g.genMap.get("1").get(0).toString());
        New_Login_MideRex.admin.get_generic_ps("select tteachertbl.usrid,usrname from trueguide.tusertbl,trueguide.tteachertbl where instid=? and tteachertbl.usrid=tusertbl.usrid order by usrname", g.instid);
        g.staff_usrid_lst = (List) g.genMap.get("1");
        g.staff_usrname_lst = (List) g.genMap.get("2");
        JFrame f = screen.get();
        f.addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentHidden(java.awt.event.ComponentEvent e) {
                from.setVisible(true);
            }
        });
        return f;
    }
}
