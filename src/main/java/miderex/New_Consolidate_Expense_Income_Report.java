/*
 * Builds a day-by-day cash book or bank book ledger for one institution, shown in a Swing table
 * and printable as an HTML file. The constructor first sums fee, expense and deposit records dated
 * before glbObj.frm_dt into sum_credit and sum_debit. It then loads the records from frm_dt to
 * tll_dt into dist, a date-sorted map of per-day entries, and attaches head-wise splits to them
 * through ManageDistribution. add_into_table walks dist to fill jTable1, turning the earlier
 * totals into an opening balance and carrying each day's closing balance into the next day. The
 * print button repeats that walk in create_cashbook_report_html, which restarts from
 * back_sum_credit and back_sum_debit and so relies on add_into_table having run first.
 */
package miderex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import tgadminlibrary.TGAdminLib;

public class New_Consolidate_Expense_Income_Report extends javax.swing.JFrame {
     
           /**
            * Shared session object, read once when the frame is built. Every query string, filter
            * value and result list below goes through admin.glbObj, so its dates, institution
            * condition, bank, account and report kind must be filled in before this frame is
            * constructed.
            */
           public TGAdminLib admin = New_Login_MideRex.admin;
           /**
            * Ledger entries grouped by calendar day. The outer TreeMap keeps days in ascending
            * Date order whatever order the queries return. Each inner TreeMap keys entries as
            * "<id>-income", "<id>-expense" or "<id>-transfers", so the same number from two tables
            * never collides, and entries within a day sort by that text, e.g. "105-income" before
            * "23-expense".
            */
           Map<Date,Map <String,expEarning> > dist = new TreeMap<Date,Map <String,expEarning> >();
           
         /**
          * Running total of enttype 1 amounts. The constructor leaves the pre-period total here,
          * then add_into_table reuses the field as each day's running sum, so back_sum_credit
          * keeps the pre-period copy for the HTML pass to start from.
          */
         public double sum_credit = 0.0,back_sum_credit = 0.0;
         
         /**
          * Counterpart of sum_credit for enttype 0 amounts, with back_sum_debit holding the
          * pre-period copy taken in add_into_table.
          */
         public double sum_debit = 0.0,back_sum_debit = 0.0;
         
         public String basePath = "";
         /**
          * filepath is the output folder and htmlPath the file inside it. Both are rebuilt from
          * glbObj.instid each time a report is deleted or created, and get_writer_stream reads
          * them, so they must be set before it is called.
          */
         public String htmlPath = "";
         public String filepath = "";
         /**
          * Viewer built on the report path after each print; every click replaces the previous
          * instance.
          */
         private HtmlEditorKitTest htmlPane;
         /**
          * Two-decimal pattern used for every amount shown, e.g. 1234.5 becomes "1234.50" and 300
          * becomes "300.00".
          */
         DecimalFormat dff = new DecimalFormat("0.00");
         
         
         /**
     * Creates new form and loads the report entries.
     */
   
    public New_Consolidate_Expense_Income_Report() {
        initComponents();
		
		 // jLabel36 shows glbObj.bal_str as given; nothing else in this class sets it, and
		 // initComponents must already have created it.
		 jLabel36.setText(admin.glbObj.bal_str);  
		 // Column lists reused for each result set below. They are reassigned from genMap after
		 // each query, and a null first list makes the matching loop skip.
		 List sftransid =     null;
                 List transdate =     null;
                 List remark =     null;
                 List feespaid =     null;
                 List enttype =     null;
                 List usrid =     null;
                 List secdesc =     null;
                 List transid =     null;
                 List amount =     null;
                 List head =     null;
                 List head2 =     null;
                 List profid = null;
                 
                 
                 // Modal wait notice shown while the queries run. setVisible(true) on a modal
                 // dialog blocks until the dialog is hidden, so it is opened on its own thread and
                 // the constructor keeps working; the constructor hides it just before filling the
                 // table.
                 JDialog dlg = new JDialog();
                 JPanel sliderPanel = new JPanel();
                 Label lb = new Label("Please wait fetching data from server");
                 lb.setBackground(Color.WHITE);
                 dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                 dlg.setModal(true);

                 dlg.add(sliderPanel, BorderLayout.CENTER);

                 // The panel and the label both go to CENTER. BorderLayout keeps one component per
                 // region, so the label is what shows.
                 dlg.add(lb, BorderLayout.CENTER);
                 dlg.pack();
                 dlg.setLocation(100, 100);

                 dlg.setResizable(false);
                 dlg.setTitle("Please Wait");
                 // Runs after setLocation(100, 100) and sets the final position, centring the
                 // notice over this frame.
                 dlg.setLocationRelativeTo(this);

                 Thread t = new Thread(new Runnable() {
                     public void run() {
                         dlg.setVisible(true);
                     }
                 });
                 t.start();
      
         // Six sum queries follow, each over records dated strictly before frm_dt: fees, expenses
         // and deposits, once for enttype 1 (added to sum_credit) and once for enttype 0 (added to
         // sum_debit). The later range queries start at frm_dt inclusive, so the two sets of dates
         // do not overlap.
         admin.glbObj.opening_balance = true; 


         // entry_type is spliced into the query as enttype; "1" is the credit kind, and its total
         // is added to sum_credit.
         admin.glbObj.entry_type = "1";
         admin.glbObj.particular = "admfee";
                 
         // cash_book_report picks the book. True keeps cash rows, where for fees either mode or
         // mode2 may be Cash. False keeps non-cash rows for the bank and account in bank_name_cur
         // and account_cur. Only fee rows with lentry='1' count.
         if(admin.glbObj.cash_book_report){

          admin.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and transdate<'"+admin.glbObj.frm_dt+"' and lentry='1' and (mode='Cash' or mode2='Cash')";  
         }
         else{

          admin.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and transdate<'"+admin.glbObj.frm_dt+"' and mode!='Cash' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and lentry='1'";
         }                 

         // The query must be in glbObj.tlvStr2 before this call; its single result cell is then
         // read from genMap under key "1".
         admin.get_generic_ex("");
         
         admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
         
         
        // A sum over no matching rows comes back as the text "None" or "null"; those skip the
        // addition and the total stays as it was. Any other text must parse as a double, e.g.
        // "1500.00" adds 1500.0 to sum_credit.
        if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){

                Double debit = Double.parseDouble(admin.glbObj.sum_amount);

                  sum_credit  =  sum_credit + debit;

                System.out.println("sum_credit=="+sum_credit);
          }else{

                  admin.glbObj.sum_amount = "0";

          }                
          
         
         //debit
         admin.glbObj.entry_type = "0";
         // Same fee query with enttype 0; its total is added to sum_debit.
         admin.glbObj.particular = "admfee";
                 
         if(admin.glbObj.cash_book_report){

          admin.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and transdate<'"+admin.glbObj.frm_dt+"' and lentry='1' and (mode='Cash' or mode2='Cash')";  
         }
         else{

          admin.glbObj.tlvStr2="select sum(feespaid) from trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and transdate<'"+admin.glbObj.frm_dt+"' and mode!='Cash' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and lentry='1'";
         } 
    
         admin.get_generic_ex("");
         
         admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
        
                  if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){
                        

                        System.out.println(admin.glbObj.particular+"================debit==="+admin.glbObj.sum_amount);
                        Double debit = Double.parseDouble(admin.glbObj.sum_amount);

                         sum_debit  = sum_debit + debit;
                         
                         System.out.println("sum_debit=="+sum_debit);

                  }else{

                          admin.glbObj.sum_amount="0";

                  } 
                  
            // Expense records are filtered on tdysdate, not transdate, and the cash branch checks
            // mode alone, with no mode2 or lentry condition.
            admin.glbObj.particular = "exp";
            admin.glbObj.entry_type = "1";
                
            if(admin.glbObj.cash_book_report){

                 admin.glbObj.tlvStr2="select sum(amount) from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and tdysdate<'"+admin.glbObj.frm_dt+"' and mode='Cash'";
            }
            else{

                 admin.glbObj.tlvStr2="select sum(amount) from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and tdysdate<'"+admin.glbObj.frm_dt+"' and mode!='Cash' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"'";
            }                     
            admin.get_generic_ex("");
            
            admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
            
            

            if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){
                
                System.out.println(admin.glbObj.particular+"================credit==="+admin.glbObj.sum_amount);
                
                Double credit = Double.parseDouble(admin.glbObj.sum_amount);

                sum_credit =  sum_credit + credit;
                System.out.println("sum_credit--"+sum_credit);

            }else{
                admin.glbObj.sum_amount="0";
            }    
            
            admin.glbObj.particular = "exp";
            admin.glbObj.entry_type = "0";
            // exp_typ_cur is set in the shared state but is not part of the query built here.
            admin.glbObj.exp_typ_cur = "1";
            
           if(admin.glbObj.cash_book_report){

                 admin.glbObj.tlvStr2="select sum(amount) from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and tdysdate<'"+admin.glbObj.frm_dt+"' and mode='Cash'";
            }
            else{

                 admin.glbObj.tlvStr2="select sum(amount) from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype='"+admin.glbObj.entry_type+"' and tdysdate<'"+admin.glbObj.frm_dt+"' and mode!='Cash' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"'";
            }            
            admin.get_generic_ex("");
            admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
                
            if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){
                
                System.out.println(admin.glbObj.particular+"================debit==="+admin.glbObj.sum_amount);
                Double debit2 = Double.parseDouble(admin.glbObj.sum_amount);
                
                sum_debit =  sum_debit + debit2;
                System.out.println("sum_debit="+sum_debit);
                
            }else{
                admin.glbObj.sum_amount="0";
            }
            
              // Deposit totals count only rows with status='1'; enttype 1 goes to sum_credit and
              // enttype 0 to sum_debit, as above.
              admin.glbObj.particular = "cashtransfer";
              admin.glbObj.entry_type = "1";
                  
              if(admin.glbObj.cash_book_report){

               admin.glbObj.tlvStr2="select sum(amount) from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and mode='Cash' and tdysdate<'"+admin.glbObj.frm_dt+"' and status='1' and enttype='"+admin.glbObj.entry_type+"'";
              }
              else{

               admin.glbObj.tlvStr2="select sum(amount) from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and tdysdate<'"+admin.glbObj.frm_dt+"' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and mode!='Cash' and status='1' and enttype='"+admin.glbObj.entry_type+"'";
              }
              admin.get_generic_ex("");
              admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
              if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){
                  
                  Double debit = Double.parseDouble(admin.glbObj.sum_amount);
                  
                  sum_credit =  sum_credit + debit;
                   
              }else{
                  admin.glbObj.sum_amount="0";
              }

          admin.glbObj.particular = "cashtransfer";
          admin.glbObj.entry_type = "0";
              
          if(admin.glbObj.cash_book_report){

           admin.glbObj.tlvStr2="select sum(amount) from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and mode='Cash' and tdysdate<'"+admin.glbObj.frm_dt+"' and status='1' and enttype='"+admin.glbObj.entry_type+"'";
          }
          else{

           admin.glbObj.tlvStr2="select sum(amount) from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and tdysdate<'"+admin.glbObj.frm_dt+"' and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and mode!='Cash' and status='1' and enttype='"+admin.glbObj.entry_type+"'";
          }
          admin.get_generic_ex("");
          admin.glbObj.sum_amount = admin.glbObj.genMap.get("1").get(0).toString();
          if(!(admin.glbObj.sum_amount).equals("None") && !(admin.glbObj.sum_amount).equals("null")){
              
              Double debit = Double.parseDouble(admin.glbObj.sum_amount);
              sum_debit  = sum_debit + debit;
               
          }else{
              admin.glbObj.sum_amount="0";
          } 
                   
                 
                 // Fee entries from frm_dt to tll_dt, both ends inclusive, joined to tusertbl for
                 // the user name and ordered by date. enttype<='1' limits rows to the two kinds
                 // the table handles.
                 if(admin.glbObj.cash_book_report){

                  admin.glbObj.tlvStr2="select sftransid,transdate,remark,feespaid,enttype,usrname,secdesc from trueguide.tstudfeestranstbl,trueguide.tusertbl where "+admin.glbObj.instid_cond_tuple+" and lentry='1' and enttype<='1' and (mode='Cash' or mode2='Cash')  and transdate>='"+admin.glbObj.frm_dt+"' and transdate<='"+admin.glbObj.tll_dt+"' and tusertbl.usrid=tstudfeestranstbl.usrid order by transdate";
                 }
                 else{

                  admin.glbObj.tlvStr2="select sftransid,transdate,remark,feespaid,enttype,usrname,secdesc from trueguide.tstudfeestranstbl,trueguide.tusertbl where "+admin.glbObj.instid_cond_tuple+" and lentry='1' and enttype<='1' and mode!='Cash'  and transdate>='"+admin.glbObj.frm_dt+"' and transdate<='"+admin.glbObj.tll_dt+"'  and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and tusertbl.usrid=tstudfeestranstbl.usrid order by transdate";
                 }        
                 admin.FeesObj.get_generic_ex("");

                 // An error_code of 2 from the fetch is reset to 0 here, so later fetches start
                 // with it cleared.
                 if(admin.log.error_code == 2){

                         sftransid =     null;
                         transdate =     null;
                         remark =     null;
                         feespaid =     null;
                         enttype =     null;
                         admin.log.error_code = 0;   
                 }
                         // genMap keys follow the select-list order: "1" is sftransid through "7"
                         // secdesc, with key "6" being usrname, held in usrid and used as the
                         // student name.
                         sftransid =     admin.glbObj.genMap.get("1");
                         transdate =     admin.glbObj.genMap.get("2");
                         remark =     admin.glbObj.genMap.get("3");
                         feespaid =     admin.glbObj.genMap.get("4");
                         enttype =     admin.glbObj.genMap.get("5");
                         usrid =     admin.glbObj.genMap.get("6");
                         secdesc =     admin.glbObj.genMap.get("7");
                 
                // Scratch values shared by all three entry loops. process_fees stays 0.0
                // throughout, so every entry gets processing_fees 0.
                int i=0;
                int sftransid_cur = 0;
                Date transdate_cur=null;
                String remark_cur="", secdesc_cur="";
                double feespaid_cur=0.0, process_fees=0.0;
                int enttype_cur=0, usrid_cur=0, transid_cur=0;
                double amount_cur=0.0;
                String head_cur="", head2_cur="", profid_cur="";
                // Parses only a leading yyyy-MM-dd date; parse ignores any trailing text, so all
                // records of one day share a single Date key in dist.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Map <String,expEarning> obj = null;
                expEarning expObj = null;
                // Emptied before loading so each construction starts from an empty ledger.
                dist.clear();
        
        System.out.println("sftransid="+sftransid);
        
               if(sftransid != null){
                       
                // The loop stops at the shortest of the seven lists, so a short column drops the
                // trailing rows instead of failing.
                for(i=0;i < sftransid.size() && i < transdate.size() && i < remark.size() && i < feespaid.size() && i < enttype.size() && i < usrid.size() && i < secdesc.size();i++){

                    sftransid_cur = Integer.parseInt(sftransid.get(i).toString());

                    String sname = usrid.get(i).toString(); 
                    String sec_cur = secdesc.get(i).toString();

                    // On a parse failure the error is logged and transdate_cur keeps the previous
                    // row's date, so the row lands under that day.
                    try {
                        transdate_cur = formatter.parse(transdate.get(i).toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(New_Cash_And_Bank_Book.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    // With more_info set, the user name and class are appended to the narration,
                    // giving "<remark> Student Details:<name> Class:<section>".
                    if(admin.glbObj.more_info){

                               remark_cur = remark.get(i).toString()+" Student Details:"+sname+" Class:"+sec_cur;
                    } 
                   else{

                             remark_cur = remark.get(i).toString();
                   }                    
                    secdesc_cur = secdesc.get(i).toString();
                    enttype_cur = Integer.parseInt(enttype.get(i).toString());
                    feespaid_cur = Double.parseDouble(feespaid.get(i).toString());

                    
                    // Finds or creates the day's inner map, then finds or reuses the entry under
                    // "<id>-income". A reused entry has its amount and narration overwritten and
                    // its splits cleared, so the same id seen twice on one day ends as one entry
                    // with the last row's values.
                    obj = dist.get(transdate_cur);

                    if(obj == null){
                        obj = new TreeMap<String,expEarning>();
                    }    

                    expObj = obj.get(sftransid_cur+"-income");

                    if(expObj == null){
                        expObj = new expEarning();
                    }                       
                    expObj.amount = feespaid_cur;

                    expObj.desc = remark_cur;

                    expObj.transDist.clear();
                    expObj.enttype = enttype_cur;
                    
                    expObj.tds = 0.0;
                    expObj.processing_fees = process_fees;
                    expObj.transid = sftransid_cur;

                    // Both puts are needed: the inner map may be new, and putting an existing map
                    // back under its date leaves dist unchanged.
                    obj.put(sftransid_cur+"-income",expObj);
                    dist.put(transdate_cur, obj);

                }
                
                  // Second fee pass: head-wise split rows joined to the fee records by sftransid
                  // over the same range and book. It must run after every fee entry is in dist,
                  // because ManageDistribution can only attach a split to an entry that already
                  // exists.
                  if(admin.glbObj.cash_book_report){

                    admin.glbObj.tlvStr2="select tinstincmliabilitytbl.transid,tinstincmliabilitytbl.amount,tinstincmliabilitytbl.particular,tinstincmliabilitytbl.head,tinstincmliabilitytbl.profid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple_tinstincmliabilitytbl+" and dt>='"+admin.glbObj.frm_dt+"' and dt<='"+admin.glbObj.tll_dt
                    +"' and tstudfeestranstbl.mode='Cash' and tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid";  
                    }
                    else{

                     admin.glbObj.tlvStr2="select tinstincmliabilitytbl.transid,tinstincmliabilitytbl.amount,tinstincmliabilitytbl.particular,tinstincmliabilitytbl.head,tinstincmliabilitytbl.profid from trueguide.tinstincmliabilitytbl,trueguide.tstudfeestranstbl where "+admin.glbObj.instid_cond_tuple_tinstincmliabilitytbl+" and dt>='"+admin.glbObj.frm_dt+"' and dt<='"+admin.glbObj.tll_dt
                    +"' and tstudfeestranstbl.mode!='Cash' and tstudfeestranstbl.bankname='"+admin.glbObj.bank_name_cur+"' and tstudfeestranstbl.accountno='"+admin.glbObj.account_cur+"' and tstudfeestranstbl.sftransid=tinstincmliabilitytbl.transid";
                    } 

                    admin.FeesObj.get_generic_ex("");
                    // Keys "1" to "5" follow the select list: transid, amount, particular, head
                    // and profid.
                    transid=    admin.glbObj.genMap.get("1");
                    amount=     admin.glbObj.genMap.get("2");
                    head=       admin.glbObj.genMap.get("3");
                    head2 =     admin.glbObj.genMap.get("4");
                    profid =    admin.glbObj.genMap.get("5");
                    
                    transDist tr = null;
                    Map <String,expEarning> distObj = null;
                        // Bounded by the sizes of transid, amount and head.
                        for(i = 0;i < transid.size() && i < amount.size() && i <  head.size() ;i++){

                          transid_cur =Integer.parseInt(transid.get(i).toString());
                          amount_cur = Double.parseDouble(amount.get(i).toString());
                          head_cur = head.get(i).toString();
                          head2_cur= head2.get(i).toString();
                          profid_cur = profid.get(i).toString();
                          
                          // The split's label is the particular column, unless profid is "-1",
                          // when the head column is used.
                          if(profid_cur.equals("-1")){
                              
                              head_cur = head2_cur;
                          }
                          
                          // Appends this amount and label to the entry keyed "<transid>-income";
                          // if no such entry was loaded, nothing is added. E.g. split rows (42,
                          // 1000, Tuition) and (42, 500, Library) give entry "42-income" two
                          // splits in that order.
                          ManageDistribution(transid_cur+"-income",amount_cur,head_cur);
                         

                }
               }     
               
             // Expense entries for the same range and book, loaded like the fees under
             // "<id>-expense"; description takes the place of remark and amount the place of
             // feespaid.
             if(admin.glbObj.cash_book_report){

              admin.glbObj.tlvStr2="select expnstransid,tdysdate,description,amount,enttype from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype<='1' and mode='Cash'   and tdysdate>='"+admin.glbObj.frm_dt+"' and tdysdate<='"+admin.glbObj.tll_dt+"' order by tdysdate"; 
             }
             else{

              admin.glbObj.tlvStr2="select expnstransid,tdysdate,description,amount,enttype from trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple+" and enttype<='1' and mode!='Cash'  and tdysdate>='"+admin.glbObj.frm_dt+"' and tdysdate<='"+admin.glbObj.tll_dt+"'  and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' order by tdysdate";
             }        
             admin.FeesObj.get_generic_ex("");

             // Here error_code 2 leaves the lists null, which skips the loop below, and the code
             // is reset to 0.
             if(admin.log.error_code == 2){

                     sftransid =    null;
                     transdate =    null;
                     remark =       null;
                     feespaid =     null;
                     enttype  =     null;
                     admin.log.error_code = 0;   
             }
            else{

                     sftransid =    admin.glbObj.genMap.get("1");
                     transdate =    admin.glbObj.genMap.get("2");
                     remark =       admin.glbObj.genMap.get("3");
                     feespaid =     admin.glbObj.genMap.get("4");
                     enttype =      admin.glbObj.genMap.get("5");
          
           }
             
             System.out.println("2.sftransid="+sftransid);
             
             
          
             
            if(sftransid != null){
                       
                // Five columns only; expense rows carry no user or class, so more_info does not
                // change their narration.
                for(i=0;i < sftransid.size() && i < transdate.size() && i < remark.size() && i < feespaid.size() && i < enttype.size();i++){

                    sftransid_cur = Integer.parseInt(sftransid.get(i).toString());

                    try {
                        transdate_cur = formatter.parse(transdate.get(i).toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(New_Cash_And_Bank_Book.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    remark_cur = remark.get(i).toString();             

                    enttype_cur = Integer.parseInt(enttype.get(i).toString());
                    feespaid_cur = Double.parseDouble(feespaid.get(i).toString());

                    
                    obj = dist.get(transdate_cur);

                    if(obj == null){
                        obj = new TreeMap<String,expEarning>();
                    }    

                    expObj = obj.get(sftransid_cur+"-expense");

                    if(expObj == null){
                        expObj = new expEarning();
                    }                       
                    expObj.amount = feespaid_cur;

                    expObj.desc = remark_cur;

                    expObj.transDist.clear();
                    expObj.enttype = enttype_cur;
                    
                    expObj.tds = 0.0;
                    expObj.processing_fees = process_fees;
                    expObj.transid = sftransid_cur;
                    
                    obj.put(sftransid_cur+"-expense",expObj);
                    dist.put(transdate_cur, obj);
                    
                    

                }
                
                System.out.println("expObj====="+expObj);
                
                  // Expense head splits, joined on expnstransid; the third column, type, becomes
                  // each split's label.
                  if(admin.glbObj.cash_book_report){

                   admin.glbObj.tlvStr2="select tinstexpnsliabilitytbl.expnstransid,tinstexpnsliabilitytbl.amount,tinstexpnsliabilitytbl.type from trueguide.tinstexpnsliabilitytbl,trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple_tinstexpnsliabilitytbl+" and dt>='"+admin.glbObj.frm_dt+"' and dt<='"+admin.glbObj.tll_dt
                   +"' and texpnstranstbl.mode='Cash' and texpnstranstbl.expnstransid=tinstexpnsliabilitytbl.expnstransid";  
                   }
                   else{

                    admin.glbObj.tlvStr2="select tinstexpnsliabilitytbl.expnstransid,tinstexpnsliabilitytbl.amount,tinstexpnsliabilitytbl.type from trueguide.tinstexpnsliabilitytbl,trueguide.texpnstranstbl where "+admin.glbObj.instid_cond_tuple_tinstexpnsliabilitytbl+" and dt>='"+admin.glbObj.frm_dt+"' and dt<='"+admin.glbObj.tll_dt
                    +"' and texpnstranstbl.mode!='Cash' and texpnstranstbl.bankname='"+admin.glbObj.bank_name_cur+"' and texpnstranstbl.accountno='"+admin.glbObj.account_cur+"' and texpnstranstbl.expnstransid=tinstexpnsliabilitytbl.expnstransid";
                   } 

                   admin.FeesObj.get_generic_ex("");
                   transid=    admin.glbObj.genMap.get("1");
                   amount=     admin.glbObj.genMap.get("2");
                   head=       admin.glbObj.genMap.get("3");

                   transDist tr = null;
                      boolean ret;

                     ret =  (transid != null) && (amount != null) && (head != null);   

                       // The null checks in the loop condition let an empty result skip the loop
                       // without error.
                       for(i = 0;transid != null && amount != null && head != null &&  i < transid.size() && i < amount.size() && i <  head.size() ;i++){

                             transid_cur = Integer.parseInt(transid.get(i).toString());
                             amount_cur = Double.parseDouble(amount.get(i).toString());
                             head_cur = head.get(i).toString();
                             ManageDistribution(transid_cur+"-expense",amount_cur,head_cur);
                             

                    }
               }                  
             
             
             // Deposits with status='1', loaded under "<dpid>-transfers". No split query follows,
             // so these entries show only their narration.
             if(admin.glbObj.cash_book_report){

                 admin.glbObj.tlvStr2="select dpid,tdysdate,description,amount,enttype from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and enttype<='1' and mode='Cash'   and tdysdate>='"+admin.glbObj.frm_dt+"' and tdysdate<='"+admin.glbObj.tll_dt+"' and status='1' order by tdysdate"; 
                 }
                 else{

                  admin.glbObj.tlvStr2="select dpid,tdysdate,description,amount,enttype from trueguide.tdepositetbl where "+admin.glbObj.instid_cond_tuple+" and enttype<='1' and mode!='Cash'  and tdysdate>='"+admin.glbObj.frm_dt+"' and tdysdate<='"+admin.glbObj.tll_dt+"'  and bankname='"+admin.glbObj.bank_name_cur+"' and accountno='"+admin.glbObj.account_cur+"' and status='1' order by tdysdate";  
                 }        
                 admin.FeesObj.get_generic_ex("");

                 if(admin.log.error_code == 2){

                         sftransid =     null;
                         transdate =     null;
                         remark =     null;
                         feespaid =     null;
                         enttype =     null;
                         admin.log.error_code = 0;   
                 }
                else{

                         sftransid =     admin.glbObj.genMap.get("1");
                         transdate =     admin.glbObj.genMap.get("2");
                         remark =     admin.glbObj.genMap.get("3");
                         feespaid =     admin.glbObj.genMap.get("4");
                         enttype =     admin.glbObj.genMap.get("5");
          
                } 
                 
                 System.out.println("2.sftransid="+sftransid); 
            if(sftransid != null){
                       
                for(i=0;i < sftransid.size() && i < transdate.size() && i < remark.size() && i < feespaid.size() && i < enttype.size();i++){

                    sftransid_cur = Integer.parseInt(sftransid.get(i).toString());

                     try {
                        transdate_cur = formatter.parse(transdate.get(i).toString());
                    } catch (ParseException ex) {
                        Logger.getLogger(New_Cash_And_Bank_Book.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    remark_cur = remark.get(i).toString();             

                    enttype_cur = Integer.parseInt(enttype.get(i).toString());
                    feespaid_cur = Double.parseDouble(feespaid.get(i).toString());

                    
                    obj = dist.get(transdate_cur);

                    if(obj == null){
                        obj = new TreeMap<String,expEarning>();
                    }    

                    expObj = obj.get(sftransid_cur+"-transfers");

                    if(expObj == null){
                        expObj = new expEarning();
                    }                       
                    expObj.amount = feespaid_cur;

                    expObj.desc = remark_cur;

                    expObj.transDist.clear();
                    expObj.enttype = enttype_cur;
                    
                    expObj.tds = 0.0;
                    expObj.processing_fees = process_fees;
                    expObj.transid = sftransid_cur;
                    
                    obj.put(sftransid_cur+"-transfers",expObj);
                    dist.put(transdate_cur, obj);
                    
                    

                }
            }
                        
                                
                    System.out.println("dist map=========="+dist);

                    // The notice is hidden only after all loading; add_into_table then reads dist
                    // together with the pre-period totals still in sum_credit and sum_debit.
                    dlg.setVisible(false);        
                    add_into_table();
    }
    
    /**
     * Rebuilds jTable1 from dist, one block per day. The first day opens with the pre-period
     * balance and each later day with the previous day's closing balance on the same side. Each
     * block ends with a totals row and, when the sides differ, a closing-balance row and a
     * balanced totals row. It uses up sum_credit and sum_debit, leaving back_sum_credit and
     * back_sum_debit as the starting copy.
     */
    public void add_into_table(){
         
          
           DefaultTableModel model = (DefaultTableModel)jTable1.getModel();  
           String dt="", partiulars = "", vtype = "",amount="",enttype="",vno = "";

           // Removes old rows one at a time from the top, so calling this again does not append to
           // an earlier table.
           while(model.getRowCount() > 0)
                      model.removeRow(0);  
          
           // opening_balance and opening_balance_str carry the previous day's closing amount and
           // its side ("credit" or "debit") into the next day; op_balance is false only while the
           // first day is handled.
           double opening_balance = 0.0;
           Map <String,expEarning> exp1 = null;
           boolean op_balance = false;
           String opening_balance_str = "";
           String disp_date = "";
           
           Iterator<Map.Entry<Date,Map <String,expEarning> > > it1 = dist.entrySet().iterator();

          while (it1.hasNext()) {

              Map.Entry<Date,Map <String,expEarning>> entry = it1.next();
              // The Date key is turned into text by Date.toString and parsed back with the
              // matching pattern, then shown as a two-digit day, two-digit month and four-digit
              // year.
              dt = entry.getKey()+"";
              Date transactiondate = null;
           try {
               // This pattern is paired with Date.toString; changing either breaks the round trip
               // and leaves transactiondate null.
               transactiondate = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy").parse(dt);
           } catch (ParseException ex) {
               Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
           }
           DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
              // Use DateFormat to format the Date objects

           disp_date = df.format(transactiondate);
           
              
              int z = 0;
              
              // Later days: both sums restart at zero and, when the previous day did not balance,
              // a "To Opening Balance" row repeats the carried amount on its side: a "credit"
              // carry in the fifth column and sum_credit, a "debit" carry in the sixth column and
              // sum_debit.
              if(op_balance == true){
                                
                                
                                    sum_credit = 0;
                                    sum_debit = 0;
                                      
                                   if (opening_balance != 0){

                                       if(opening_balance_str.equals("credit")){
                                            
                                             model.addRow(new Object[]{disp_date,"To Opening Balance","-","-",dff.format(opening_balance),"-"});    
                                             sum_credit = sum_credit + opening_balance;

                                        }
                                        if(opening_balance_str.equals("debit")){
                                            
                                             model.addRow(new Object[]{disp_date,"To Opening Balance","-","-","-",dff.format(opening_balance)});       
                                             sum_debit = sum_debit + opening_balance;
                                       
                                        }

                                               // Clearing dt only affects the debug line; disp_date
                                               // is kept, so the day's first entry still shows the
                                               // date.
                                               dt = "";
                                               
                                    }
                        }
              
              // First day: the pre-period totals are copied to back_sum_credit and back_sum_debit
              // for the HTML pass, then netted into one opening balance. E.g. credit 500 and debit
              // 200 give 300 on the credit side: sum_credit becomes 300, sum_debit 0, and "*To
              // Opening Balance" shows 300.00 in the fifth column. Equal totals add no row and
              // start both sums at zero.
              if(op_balance == false){
                                System.out.println("sum_debit==**"+sum_debit);
                                System.out.println("sum_credit==**"+sum_credit);
                                
                                
                                back_sum_credit = sum_credit;
                                back_sum_debit = sum_debit;
                                
                                    if(sum_debit < sum_credit)
                                    {   
                                        opening_balance = sum_credit - sum_debit;
                                        sum_debit = 0;
                                        sum_credit = opening_balance;

                                       model.addRow(new Object[]{disp_date,"*To Opening Balance","-","-",dff.format(opening_balance),"-"});
                                          
                                    }                        
                                    else if(sum_debit > sum_credit){

                                       opening_balance = sum_debit - sum_credit;
                                       sum_credit = 0;
                                       sum_debit = opening_balance;

                                       model.addRow(new Object[]{disp_date,"*To Opening Balance","-","-","-",dff.format(opening_balance)});
                                      
                                    }
                                    else if(sum_debit == sum_credit){

                                       opening_balance=0;
                                       sum_debit = 0;
                                       sum_credit = 0;

                                    }                       
                    }
              System.out.println("dt======== Date==="+dt);
              exp1 = entry.getValue();
              
              // Entries of the day in key order; the voucher number column shows the whole key,
              // e.g. "42-income".
              Iterator<Map.Entry<String,expEarning> > it2 = exp1.entrySet().iterator();
              while(it2.hasNext()) {

                  partiulars = "";

                  Map.Entry<String,expEarning> entry2= it2.next();
                  vno = entry2.getKey();
                  expEarning expobj = entry2.getValue();

                  enttype = expobj.enttype+"";

                  // enttype 1 is labelled "Reciept"; any other value is labelled "Payment".
                  if(enttype.equals("1"))
                    vtype = "Reciept";
                  else
                      vtype = "Payment";

                  // The amount goes to text here and is parsed back at each use; a double's text
                  // form parses back to the same value.
                  amount = expobj.amount+"";
                  
                  System.out.println("key transid map==="+entry2.getKey());
                  System.out.println("expObj.amount=="+expobj.amount);
                  System.out.println("expobj.desc=="+expobj.desc);
                  System.out.println("expobj.processing_fees"+expobj.processing_fees);
                  System.out.println("expobj.tds"+expobj.tds);
                  System.out.println("expobj.transid"+expobj.transid);

                  List distAll = expobj.transDist;
                  transDist dist2 = null;
                  
                  // Particulars list the splits after "By", e.g. "By Tuition  1000.0 Library
                  // 500.0 Narration:Term fee"; an entry without splits shows only " Narration:"
                  // and its text.
                  if(distAll.size() > 0)
                    partiulars += "By";

                  for(int i=0;i < distAll.size();i++){

                    dist2 = (transDist)distAll.get(i);


                    partiulars += " "+dist2.head+"  "+dist2.amount;

                  }
                  
                  // Only the first entry of a day shows the date; z counts the entries already
                  // written for this day.
                  if(z > 0){
                             dt = "";
                             disp_date = "";
                  }
                  

                  partiulars += " Narration:"+expobj.desc;
                  
                  // enttype 0 goes in the sixth column (headed Credit) and adds to sum_debit;
                  // enttype 1 goes in the fifth column (headed Debit) and adds to sum_credit.
                  // Whichever inner branch runs, the row is the same, and any other enttype adds
                  // neither row nor total.
                  if(enttype.equals("0") == true){
                            
                             if(opening_balance == 0 && op_balance == false){
                                                            
                                             model.addRow(new Object[]{disp_date,partiulars,vtype,vno,"-",dff.format(Double.parseDouble(amount))});
                             }
                             else{

                                           model.addRow(new Object[]{disp_date,partiulars,vtype,vno,"-",dff.format(Double.parseDouble(amount))});

                             }
                             
                             sum_debit = sum_debit + Double.parseDouble(amount);
                   }

                  if(enttype.equals("1") == true){
                            
                            if(opening_balance == 0 && op_balance == false){
                                                            
                                                model.addRow(new Object[]{disp_date,partiulars,vtype,vno,dff.format(Double.parseDouble(amount)),"-"});
                           }
                            else{

                                         model.addRow(new Object[]{disp_date,partiulars,vtype,vno,dff.format(Double.parseDouble(amount)),"-"});

                            }
                             
                             sum_credit = sum_credit + Double.parseDouble(amount);
                  }
                  
                  z++;

              }
                                // Day totals row: sum_credit in the fifth column, sum_debit in the
                                // sixth.
                                model.addRow(new Object[]{"-","-","-","-",dff.format(sum_credit),dff.format(sum_debit)});
                                
                                // The smaller side is topped up by the difference so the block
                                // balances, and the difference is carried forward. Continuing the
                                // example: opening 300, a receipt of 100 and a payment of 250 give
                                // 400 and 250, so 150 is carried as "credit", "By Closing Balance"
                                // shows 150.00 in the sixth column and the second totals row reads
                                // 400.00 and 400.00. The next day opens with 150.00 in the fifth
                                // column.
                                if(sum_debit < sum_credit)
                                {   
                                    opening_balance = sum_credit - sum_debit;
                                    opening_balance_str = "credit";
                                    sum_debit = sum_debit + opening_balance;
                       
                                   model.addRow(new Object[]{"-","By Closing Balance","-","-","-",dff.format(opening_balance)});
                                   model.addRow(new Object[]{"-","-","-","-",dff.format(sum_credit),dff.format(sum_debit)});
                                   
                                }                        
                                else if(sum_debit > sum_credit){

                                   opening_balance = sum_debit - sum_credit;
                                   opening_balance_str = "debit";
                                   sum_credit = sum_credit + opening_balance;
                                   
                                   model.addRow(new Object[]{"-","By Closing Balance","-","-",dff.format(opening_balance),"-"});
                                   model.addRow(new Object[]{"-","-","-","-",dff.format(sum_credit),dff.format(sum_debit)});
                                  
                                }
                                else if(sum_debit == sum_credit){
                                    
                                   // A balanced day carries nothing, so the next day opens with no
                                   // balance row.
                                   opening_balance_str = "";
                                   opening_balance=0;
                                   sum_debit = 0;
                                   sum_credit = 0;

                                }
                                
                            System.out.println("opening_balance_str======"+opening_balance_str+"======= in table");   
                            // Every day after this one takes the carry-over branch above.
                            op_balance = true;

            }

        
    }


    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jLabel36 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        // Closing this window ends the whole application, while the back arrow only hides the
        // frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel3.setToolTipText("Back");
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel3MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, 50));

        // Six read-only columns. add_into_table fills them by position, so changing this order
        // means changing every addRow there.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Date", "Particulars", "Vtype", "Vno", "Debit", "Credit"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1320, 870));

        jButton1.setText("Edit Entry");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 10, 130, 30));

        jLabel36.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel36.setForeground(new java.awt.Color(255, 255, 255));
        jLabel36.setText("-");
        jPanel1.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 350, 30));

        jButton2.setText("PRINT REPORT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 10, 170, 30));

        jLabel1.setText("jLabel1");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1350, 980, -1, -1));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1390, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 998, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>                        

    /**
     * Disables the back arrow before hiding the frame, and a click while it is disabled returns at
     * once. The frame is hidden, not disposed, and the arrow stays disabled if the frame is shown
     * again.
     */
    private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {                                    
        
        if(jLabel3.isEnabled() == false){

               return;
        }
              jLabel3.setEnabled(false);
              this.setVisible(false);
            
    }                                   

    /**
     * Deletes any earlier file first, because get_writer_stream will not overwrite one; without
     * the delete, the viewer would open the old report. The returned path is then handed to
     * HtmlEditorKitTest.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
      
         delete_create_cashbook_ledger_report_html();

            String fees_report_html = create_cashbook_ledger_report_html();
             
            try {
                 htmlPane = new HtmlEditorKitTest(fees_report_html);
             } catch (URISyntaxException ex) {
                 Logger.getLogger(New_Cash_And_Bank_Book.class.getName()).log(Level.SEVERE, null, ex);
             }
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
    }                                        
   
    
    /**
     * Removes cash_bank_book.html from the CashBookBankBookLedger\<instid>\ folder under the
     * working directory; a missing file is left alone.
     */
    public void delete_create_cashbook_ledger_report_html(){
        
           filepath = ".\\CashBookBankBookLedger\\"+admin.glbObj.instid+"\\";
      
           htmlPath = filepath+"cash_bank_book.html";


           File file = new File(htmlPath);

            if(file.exists())
                file.delete();
        
    }
    
    /**
     * Sets filepath and htmlPath, then writes the report only if get_writer_stream returns a
     * writer, closing it afterwards. If the file already exists or cannot be opened, the path is
     * returned without writing.
     */
    public String create_cashbook_ledger_report_html(){
        
           filepath = ".\\CashBookBankBookLedger\\"+admin.glbObj.instid+"\\";
      
           htmlPath = filepath+"cash_bank_book.html";

           PrintWriter writer = get_writer_stream();

            System.out.println("filepath="+filepath);
            if(writer == null){

                System.out.println("File Exists");
                   
                        
                return htmlPath;
            }
            
            create_cashbook_report_html(writer);
            writer.close();
            
            System.out.println("filepath="+filepath+"  htmlPath="+htmlPath);

            

            return htmlPath;
        
    }
    
    /**
     * Writes the same ledger as add_into_table as an HTML table, gathering the whole table in one
     * string before printing it. It restarts from back_sum_credit and back_sum_debit because
     * add_into_table has already used up sum_credit and sum_debit, and it leaves those two fields
     * holding the last day's figures again.
     */
    void create_cashbook_report_html(PrintWriter writer){

            String html ="";

            html += "<table border=\"1\" style=\"width: 1000px;\">";   

            html += "<tbody>";
            html += "<tr>";
            html += "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Date</th>";
            html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Particulars</th>";
            html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch Type</th>";
            html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Vch No</th>";
            html += "<th <style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Debit</th>";
            html += "<th style=\"max-width:90px\" style=\"min-width:90px\" align=\"center\"><span style=\"font-size:15px;\">Credit</th>";
            html += "</tr>";
           
           String dt="", partiulars = "", vtype = "",amount="",enttype="",vno = "";

          

           double opening_balance = 0;
           Map <String,expEarning> exp1 = null;
           boolean op_balance = false;
           String opening_balance_str = "";
           String disp_date ="";
           
           Iterator<Map.Entry<Date,Map <String,expEarning> > > it1 = dist.entrySet().iterator();

          while (it1.hasNext()) {

              Map.Entry<Date,Map <String,expEarning>> entry = it1.next();
              dt = entry.getKey()+"";
               Date transactiondate = null;
           try {
               transactiondate = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy").parse(dt);
           } catch (ParseException ex) {
               Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
           }

           DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
              // Use DateFormat to format the Date objects

           disp_date = df.format(transactiondate);
              
              int z = 0;
              
              // Same carry-over rule as the table, but disp_date is cleared too after the opening
              // row, so on such a day the date appears only on that row.
              if(op_balance == true){
                                
                                
                                    sum_credit = 0;
                                    sum_debit = 0;
                                      
                                   if (opening_balance != 0){

                                       if(opening_balance_str.equals("credit")){
                                            
                                               html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                                        sum_credit = sum_credit + opening_balance;

                                        }
                                        if(opening_balance_str.equals("debit")){
                                            
                                             html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+ "</span></TD></TR>";
                                             sum_debit = sum_debit + opening_balance;
                                       
                                        }

                                               dt = "";
                                               
                                                disp_date = "";
                                    }
                        }
              
              
              if(op_balance == false){
                                // Restores the pre-period totals saved by add_into_table; if it
                                // has not run, both copies are still 0.0 and the first day opens
                                // with no balance row.
                                sum_credit = back_sum_credit;
                                sum_debit = back_sum_debit;
                                
                                System.out.println("sum_debit==++"+sum_debit);
                                System.out.println("sum_credit==++"+sum_credit);
                                
                                    if(sum_debit < sum_credit)
                                    {   
                                        opening_balance = sum_credit - sum_debit;
                                        sum_debit = 0;
                                        sum_credit = opening_balance;

                                       html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                                          
                                    }                        
                                    else if(sum_debit > sum_credit){

                                       opening_balance = sum_debit - sum_credit;
                                       sum_credit = 0;
                                       sum_debit = opening_balance;

                                       html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">To Opening Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+ "</span></TD></TR>";
                                      
                                    }
                                    else if(sum_debit == sum_credit){

                                       opening_balance=0;
                                       sum_debit = 0;
                                       sum_credit = 0;

                                    }                       
                    }
              System.out.println("dt======== Date==="+dt);
              exp1 = entry.getValue();
              
              Iterator<Map.Entry<String,expEarning> > it2 = exp1.entrySet().iterator();
              while(it2.hasNext()) {

                  partiulars = "";

                  Map.Entry<String,expEarning> entry2= it2.next();
                  vno = entry2.getKey();
                  expEarning expobj = entry2.getValue();

                  enttype = expobj.enttype+"";

                  if(enttype.equals("1"))
                    vtype = "Reciept";
                  else
                      vtype = "Payment";

                  amount = expobj.amount+"";
                  
                  System.out.println("key transid map==="+entry2.getKey());
                  System.out.println("expObj.amount=="+expobj.amount);
                  System.out.println("expobj.desc=="+expobj.desc);
                  System.out.println("expobj.processing_fees"+expobj.processing_fees);
                  System.out.println("expobj.tds"+expobj.tds);
                  System.out.println("expobj.transid"+expobj.transid);

                  List distAll = expobj.transDist;
                  transDist dist2 = null;
                  
                  if(distAll.size() > 0)
                    partiulars += "By";

                  for(int i=0;i < distAll.size();i++){

                    dist2 = (transDist)distAll.get(i);


                    // Here the splits are joined with newline and tab characters instead of
                    // spaces.
                    partiulars += "\n"+dist2.head+"\t"+dist2.amount;

                  }
                  
                  // disp_date is not cleared per entry, so each entry row shows whatever it holds:
                  // the date, or blank on a later day that opened with a balance row.
                  if(z > 0){
                             dt = "";
                  }
                  

                  partiulars += "\n  Narration:"+expobj.desc;

               if(enttype.equals("0") == true){
                            
                             if(opening_balance == 0 && op_balance == false){
                                                            
                                                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+partiulars+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vtype+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vno+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(Double.parseDouble(amount))+ "</span></TD></TR>";
                             }
                             else{

                                              html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+partiulars+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vtype+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vno+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(Double.parseDouble(amount))+ "</span></TD></TR>";

                             }
                             
                             sum_debit = sum_debit + Double.parseDouble(amount);
                   }

                  if(enttype.equals("1") == true){
                            
                            if(opening_balance == 0 && op_balance == false){
                                                            
                                                        html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+partiulars+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vtype+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vno+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(Double.parseDouble(amount))+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";
                           }
                             
                           else{

                                    html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">"+disp_date+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+partiulars+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vtype+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+vno+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(Double.parseDouble(amount))+ "</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";

                            }

                             
                             
                             sum_credit = sum_credit + Double.parseDouble(amount);
                  }
                  
                  z++;

              }
                   // Totals row, then a closing balance in the third cell and a balanced totals
                   // row, with the same rules and numbers as in add_into_table.
                   html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_credit)+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_debit)+"</span></TD></TR>";
                                
                                if(sum_debit < sum_credit)
                                {   
                                    opening_balance = sum_credit - sum_debit;
                                    opening_balance_str = "credit";
                                    sum_debit = sum_debit + opening_balance;
                                   
                                      html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">By Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+"</span></TD></TR>";

                                      html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_credit)+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_debit)+"</span></TD></TR>";
                                    
                                   
                                }                        
                                else if(sum_debit > sum_credit){

                                   opening_balance = sum_debit - sum_credit;
                                   opening_balance_str = "debit";
                                   sum_credit = sum_credit + opening_balance;

                                       html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">By Closing Balance</span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(opening_balance)+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">-</span></TD></TR>";

                                       html += "<TR><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\"></span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_credit)+"</span></TD><TD align=\"center\"><span style=\"font-size:15px;\">"+dff.format(sum_debit)+"</span></TD></TR>";
                                   
                                    
                                   
                                }
                                else if(sum_debit == sum_credit){
                                    
                                   opening_balance_str = "";
                                   opening_balance=0;
                                   sum_debit = 0;
                                   sum_credit = 0;

                                }
                                
                            System.out.println("opening_balance_str======"+opening_balance_str+"=======in html");  
                            op_balance = true;

            }
          html += "</tbody>";
          html += "</table>";
          
           // The table is wrapped in html and body tags and followed by a footer with
           // glbObj.sysDate and a right-aligned signature line.
           writer.println("<html><body>");
           writer.println(html);
           writer.println("<BR><p>Date :&nbsp; &nbsp; " + admin.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p><p align=\"right\">Signature : &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;</p>");
           writer.println("</body></html>");
           
    }

    /**
     * Creates the report folder if needed and opens htmlPath for UTF-8 writing. It returns null
     * when the file already exists or opening fails, with the exception logged, so callers must
     * check for null. filepath and htmlPath must be set first.
     */
    public PrintWriter get_writer_stream()
     { 
         File file = new File(filepath);

         if(!file.exists())
         {
                 file.mkdirs();
         }

         File htmlFile = new File(htmlPath);
         
         System.out.println("filepath="+filepath+"  htmlPath="+htmlPath);

         // An existing file is never overwritten here; the print handler deletes it beforehand.
         if( htmlFile.exists())
            {
                System.out.println("File exists ");

                return null;	  
            }
         
             System.out.println("creating html in=="+htmlPath);
            
             PrintWriter writer = null;
             try {
                 
                 try {
                     writer = new PrintWriter(htmlPath,"utf-8");
                   
                 } catch (UnsupportedEncodingException ex) {
                     Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
                 }
             } catch (FileNotFoundException ex) {
                     Logger.getLogger(TGAdminLib.class.getName()).log(Level.SEVERE, null, ex);
             }

    
       return writer;
      
     }

   
    /**
     * Stand-alone start: picks the Nimbus look and feel if installed, keeping the default on any
     * failure, and builds the frame on the event thread. Construction runs every query, so
     * admin.glbObj must already be filled in.
     */
    public static void main(String args[]) {
        
        
               try {
                   for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                       if ("Nimbus".equals(info.getName())) {
                           javax.swing.UIManager.setLookAndFeel(info.getClassName());
                           break;
                       }
                   }
               } catch (ClassNotFoundException ex) {
                   Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
               } catch (InstantiationException ex) {
                   Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
               } catch (IllegalAccessException ex) {
                   Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
               } catch (javax.swing.UnsupportedLookAndFeelException ex) {
                   Logger.getLogger(New_Consolidate_Expense_Income_Report.class.getName()).log(Level.SEVERE, null, ex);
               }
        
               java.awt.EventQueue.invokeLater(new Runnable() {

                   public void run() {
                       new New_Consolidate_Expense_Income_Report().setVisible(true);
                   }
               });
    }

   
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    // End of variables declaration                   

    
    /**
     * Distribute amount per head wise ....and set into expObj.transDist.
     * @param trid
     * @param amount_cur
     * @param head_cur 
     * 
     */
    private void ManageDistribution(String trid,double amount_cur,String head_cur) {
      
        // Scans the days in dist in date order for the key trid and adds one split with the given
        // amount and head to the first entry found, stopping there. A key absent from dist drops
        // the split without notice, and each call searches again from the first day.
        transDist obj = null;
        Iterator<Map.Entry<Date, Map<String, expEarning>>> it1 = dist.entrySet().iterator();
        while(it1.hasNext()) {

            Map.Entry<Date, Map<String, expEarning>> entry = it1.next();
            Map<String, expEarning> exp = null;

            exp = entry.getValue();
            expEarning expObj = exp.get(trid);

            if(expObj != null){

                  System.out.println("Found "+trid+" On Date="+entry.getKey());
                  obj = new transDist();

                  obj.amount = amount_cur;
                  obj.head = head_cur;
                  expObj.transDist.add(obj);
                  System.out.println("Distribution Add List="+expObj.transDist.size());
                   break;
            }
        }

        
       
    }
}
