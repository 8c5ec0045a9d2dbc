-- The database of the program: schema trueguide, each table and column that the code's SQL names.
-- Loaded afresh by .ci/run: psql -d trueguide -f db/trueguide.sql
drop schema if exists trueguide cascade;
create schema trueguide;
set search_path = trueguide;

create table tusertbl (usrid serial primary key, usrname text, mobno text unique, password text, phint text,
  status integer default 1, contactno text, dl text, pan text, adhar text, street text, dob text,
  mothername text, admno text, stsno text, usnno text, fathername text, fcontact text, mcontact text,
  caste text, incmno text, lastschl text, loginepoch bigint default 0, address text, age text, gender text,
  spousename text, maritalstatus text, this_exp text, add_qual text, nconf text, inconf text, npaper text,
  intpaper text, active_memeber text, passion_mem text, awards text, grossalary numeric,
  incrementamt numeric, grosafterincrement numeric, incrementpercent numeric, epoch bigint, empcode text);
create table pinsttbl (instid serial primary key, instname text, type text, expiry text,
  status integer default 1, branchcode text, assesstype text, mainbranch text, ip1 text,
  cid integer default -1, unittype text default '0', unitdesc text, groupid integer default -1,
  shortname text);
create table tclerktbl (clerkrid serial primary key, usrid integer, instid integer, prevlg text);
create table nonacademicunitinstlinktbl (nauinstid integer, linkedinstid integer);
create table tincomeheadstbl (headid serial, headname text, descr text, headtype text, cehid integer,
  head text, cid integer);
create table tinstexpnstypetbl (expnstypeid serial, type text, descr text, exptype text, cehid integer,
  head text, cid integer, instid integer);
create table tmapinstexpnstypetbl (expnstypeid integer, instid integer, exptype text, descr text, type text, cid integer, cehid integer, head text);
create table tinstincmheadstbl (ihid serial, head text, instid integer, cid integer, type text, headid integer, descr text, chead text, cehid integer);
create table texpnstranstbl (expnstransid serial, expnstypeid integer, instid integer, tdysdate text,
  description text, amount numeric, enttype integer, mode text, bankname text, accountno text,
  batchid integer, year text, checkno text, checkdate text, ddno text, dddate text, chalanno text,
  ifsccode text, tvia text, extds numeric default 0, exptype integer, cehid text, head text, type text,
  buyname text, vendorname text, buyeeid integer, vandorid integer);
create table tfeesprofiletbl (profid serial, profile text, instid integer, classid integer, batchid integer,
  freezstat text, ptype text, ctype text, status text default '0', proftype text);
create table tproffeestructuretbl (pfeesid serial, profid integer, instid integer, classid integer, srno text, particular text, amount numeric);
create table tstudfeesprofiletbl (studid integer, instid integer, profid integer, ptype text, profile text,
  batchid integer, proftype text);
create table tstudfeestructuretbl (pfeesid integer, srno text, particulars text, amount numeric,
  instid integer, studid integer, adjustedamount numeric, remaining numeric, profid integer, classid integer,
  secdesc text, batchid integer, usrid integer, ctype text, ptype text, fstructid serial, studfeesid integer);
create table tstudfeestranstbl (sftransid serial, studid integer, usrid integer, instid integer,
  classid integer, batchid integer, secdesc text, profid integer, pfeesid integer, head text,
  feespaid numeric, enttype integer, lentry text, transdate text, remark text, mode text, mode2 text,
  bankname text, accountno text, msfid integer, checkno text, checkdate text, ddno text, dddate text,
  challanno text, ifsc text, scholarship text, scholtype text, scholid integer, transid serial primary key,
  nonacademicinstid integer, payprofid integer, spid integer, shtype text, payroll text, chalanno text,
  ifsccode text, schid integer, deduct text, cid integer, oentry text, othpayer text, payerid integer,
  prchg text, prcchrg numeric default 0, revsftransid integer, transadjid integer);
create table tinstincmliabilitytbl (liabid serial, transid integer, profid integer, particular text,
  head text, amount numeric, dt text, studid integer, usrid integer, instid integer, classid integer,
  batchid integer, enttype integer, jtransid integer, payerid integer, cehid text, chead text,
  headid integer, cid integer, mode text, bankname text, accountno text, nonacademicinstid integer,
  oentry text, othpayer text, payprofid integer, payroll text, pfeesid integer, secdesc text, spid integer);
create table tinstexpnsliabilitytbl (expnstransid integer, amount numeric, type text, dt text,
  instid integer, enttype text, expnstypeid integer, cehid text, head text, cid text, mode text,
  bankname text, accountno text);
create table tdepositetbl (dpid serial, instid integer, batchid integer, tdysdate text, description text, amount numeric, enttype integer, mode text, bankname text, accountno text, ifsc text, checkno text, checkdate text, ddno text, dddate text, challanno text, centerid integer, centername text, status text, epoch text);
create table tinstpayertbl (payerid serial, payername text, instid integer);
create table treceipttbl (rcptid serial, instid integer, batchid integer, payerid integer, centerid integer, transdate text, descr text, bankname text, accno text, ifsc text, mode text, amount numeric, enttype integer, status text, cntrstatus text, cby text, epoch text);
create table tinstbanktbl (instbnkid serial, instid integer, bankname text);
create table tinstbankdetailstbl (instbnkid integer, instid integer, accntno text, ifsccode text);
create table tmiscfeetypetbl (mfid serial, instid integer, feetype text);
create table tstudmiscfeetbl (msfid serial, instid integer, studid integer, batchid integer, mfid integer, feetype text, total numeric, paid numeric, balance numeric);
create table pfoodcategorytbl (categoryid serial primary key, category text, vtype text);
create table pitemtbl (itemid serial primary key, itemname text, catid integer);
create table punittbl (unitid serial primary key, unit text, multiplier numeric);
create table thotelcategorytbl (hid integer, category text, categoryid integer, visible text);
create table titemtbl (itemid serial primary key, hid integer, itemname text, categoryid integer, pitemid integer, status text default '1');
create table titempackagetbl (pkgid serial primary key, hid integer, itemcost numeric, descrption text, pitemid integer, status text, unit text, unitid integer, unitmultiplier numeric, qty numeric, cgst numeric default 0, sgst numeric default 0, gsttype text default '0');
create table tstocktbl (stockid serial primary key, hid integer, catid integer, itemid integer,
  quantity numeric, cost numeric, invoice text, aproxqty numeric, aproxcost numeric, unit text,
  prpoid integer, multiplier numeric, unitname text, cgstp numeric, sgstp numeric, cgstamt numeric,
  sgstamt numeric, gstamt numeric, itemrcvd text, facultycode text, facultyname text, itemlocation text,
  dateofpurchase text, itemdsc text, itemsrno text, vendorname text, fundsource text, percentfedrlfund text,
  itemcondition text, disposaldate text, disposalprice text, itemname text);
create table titemdetailstbl (itmdtlid serial primary key, itemid integer, stockid integer, brandname text, mentainance text, maintanacedate text, workingcond text, usagestat text, location text, dop text, key text, maintcharge numeric);
create table tdotbl (doid serial primary key, hid integer, fid text, dodate text, dotime text, status text, usrid integer, name text, contact text, dstreet text, dlandmark text, darea text, dhno text, dcity text, dcityid text, lat text, long text, fchef text, fdboy text, hotelname text, hcontact text, reqvc text, vtype text, hmusrid text, hmid text, delchrg numeric, tableno text, seatno text, orderrsc text, docost numeric, cgst numeric, sgst numeric, gst numeric, amtrcvd numeric, ordertype text, rsrvdate text, rsrtime text);
create table tdoitemtbl (doitemid serial primary key, doid integer, itemid integer, quantity integer, itemname text, pkgid integer, descrption text, itemcost numeric, cgst numeric, sgst numeric, gsttype text, cgstamt numeric, sgstamt numeric, gstamt numeric);
create table userkhatatbl (ukid serial primary key, orderid integer, usrid integer, tdate text, hid integer, vtype text, transtype text, dsc text, amount numeric, roomsflg text);
create table thotelcusttbl (usrid integer, hid integer, status text);
create table tdboytbl (dbid serial primary key, usrid integer, hid integer);
create table tbatchtbl (batchid serial primary key, instid integer, status integer, year text,
  prevbatch text, srno integer, nextbatchid text, active integer default 0, prevbatchid integer);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, batchid integer,
  classid integer, ctype text, status integer, secdesc text, rollno text, year text, batch text, remark text,
  advpay text, admstat text, afps text, admdate text, couid integer default -1, dt text, psngyear text,
  reason text, subdiv text, regno text, height text, weight text);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer,
  couid integer default -1, stafftype text, stafftype1 text, classteacher text default '0', joiningdate text,
  joiningdate1 text, postname text, postname1 text, uanno text, uanno1 text, esnno text, esnno1 text,
  qualification text, qualification1 text, experience text, experienceyears text, acadmic_exp text,
  indus_exp text, netexam text, netexam1 text, fdp text, fdp1 text, designation text,
  experience1 text, experienceyears1 text);
create table pclasstbl (classid serial primary key, classname text, nextclassid integer);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text, batch text,
  instbatchid integer, atttype text, promotefrom text, promotefromclass text, promotefromnextclass text,
  promotefrombatchid text, visible integer default 1);
create table tbookcategorytbl (tbookcatid serial primary key, bookcategoryname text);
create table tuniquebooktbl (ubookid serial primary key, instid integer, libid integer default 0,
  tbookcatid integer, bname text, author text, publisher text, price numeric, edition text, nopage text,
  source text, billno text, billdt text, classno text, bookno text, subjrem text, accno text, accdt text);
create table tbookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tfacultybookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tclasectbl (clasecid serial primary key, instid integer, batchid integer, classid integer,
  secdesc text, formed text default '0');
create table tstudinfotbl (studid integer, usrid integer, instid integer, gender text, religion text,
  caste text, subcaste text, category text, foccupation text, moccupation text, goccupation text,
  prsntstreet text);
create table tparenttbl (parentid serial primary key, usrid integer, status integer);
create table tparentstudtbl (parentid integer, usrid integer, mobno text, status integer);
create table tenquirytbl (enquiryid serial primary key, instid integer, classid integer, batchid integer, studname text, admissionclass text, academicyear text, dob text, gender text, fname text, fmobno text, fdesignation text, foccu text, fqualification text, mname text, mmobno text, mdesignation text, moccu text, mqualification text, prevschool text, clspassed text, howadmps text, status text default '0', enquirydate text, city text, area text, street text, landmark text, houseno text, newspapername text, referername text, admdt text);
create table tsmstbl (smsid serial primary key, instid integer, mobno text, msg text, smsdate text,
  status integer default 0, nfrom text, nto text, ntouid text, batchid text, ctype text, classids text,
  secids text, subject text, message text, ndate text, epoch text, studstatus text);
create table tcounselltbl (couid serial primary key, teacherid integer, instid integer, batchid integer, key text);
create table tstudcounsellertbl (teacherid integer, studid integer, instid integer, stdate text, eddate text, batchid integer, status integer, couid integer);
create table tdocreqtbl (status text, instid integer, classid integer, usrid integer, batchid integer, doctype text, key text unique, date text);
create table tsecttbl (sectorid serial primary key, sectorname text);
create table tdomaintbl (did serial primary key, sectorid integer, domainname text);
create table tcorporatetbl (cid serial primary key, corname text, sectorid integer, domainid integer, instid integer, sectorname text, tstatus text);
create table tjobpostingtbl (jobid serial primary key, corpid integer, instid integer, title text, jd text, opp text, dt text, status text);
create table tjobdrivetbl (driveid serial primary key, corpoid integer, sectorid integer, jobid integer, drivename text, drivedate text, instid integer);
create table tstudjobdrivetbl (studid integer, driveid integer, instid integer, key text);
create table projectstbl (instid integer, nature text);
create table tactivitytbl (actid serial primary key, instid integer, activityhead text);
create table tdailyactivities (actid integer, instid integer, dt text, postedon text);
create table psubtbl (subid serial primary key, subname text, classid integer, subtype text, ord integer);
create table tsubindextbl (instid integer, subid integer, subindexid serial, subindexname text,
  indexid integer, batchid integer, classid integer, status integer, indexname text);
create table tonlnexmqtbl (instid integer, subid integer, oeqid serial, qs text, noop text, marks integer,
  orient text, indexid integer, subindexid integer, classid integer, teacherid integer, level text);
create table texamtbl (instid integer, subid integer, examid integer, examname text, classid integer,
  secdesc text, online integer, batchid integer, ctype text, subdiv text, exdate text, stime text,
  etime text, totmarks integer, passingmarks text, extype text, status text);
create table tscholarshiptbl (instid integer, batchid integer, studid integer, sancamount numeric,
  dispamount numeric, remamount numeric, schid serial primary key, usrid integer, classid integer,
  secdesc text, ctype text default '0', schtype text, appyear text, appdate text,
  sancstatus text default '0', sancdate text, chqno text, chqdate text, bankname text,
  dispersestatus text default '0');
create table tpayrolltbl (orgid integer, roleid integer, verticle text, role text, usrid integer,
  gross numeric, basicda numeric, hra numeric, ca numeric, ma numeric, sa numeric, nodays text,
  arrears numeric, pf numeric, esi numeric, pt numeric, tds numeric, otherded numeric, lwf numeric,
  securitydep numeric, totded numeric, netsal numeric, reldate text, month text, batchid integer,
  epf numeric, eesi numeric, gratuity numeric, bonus numeric, etotded numeric, uanno text, esino text,
  ctc numeric, payprofid integer);
create table tleavestattbl (instid integer, batchid integer, teacherid integer, tlsid serial primary key,
  status text, usrid integer, ldate text, leavetype text);
create table tstudentroutetbl (studid integer, instid integer, batchid integer, tripfrom text, tripto text);
create table tstudenthosteltbl (studid integer, instid integer, batchid integer, hostelname text, floor text,
  room text, bed text);


create table tinstbatchtbl (instbatchid serial, instid integer, instbatch text);
create table tstudotherfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
create table tstudotherfeestranstbl (transid serial primary key, studfeesid integer, amount numeric, transdate text, mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, challanno text, accountno text, ifsc text, remark text);
create table tcashbooktbl (cbid serial primary key, instid integer, amount numeric, mode text, transdate text, particular text, transid integer, bank integer);
create table tstudfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer,
  profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0,
  status text, transdate text, fromdate text, tilldate text, proftype text);


create table tstudsubtbl (studid integer, subid integer, instid integer, classid integer, batchid integer,
  secdesc text);
create table troutetbl (routid serial primary key, instid integer, tripfrom text, tripto text);
create table tstudtransportfeestranstbl (transid serial primary key, routeid integer, instid integer, studid integer, feespaid numeric);
create table tstudphotoes (usrid integer, fname text);
create table ttimetbl (timetblid serial primary key, instid integer, batchid integer, classid integer,
  secdesc text, subid integer, teacherid integer, ctype text, division text, day text, stime text,
  etime text, minutes text, roomno text, status text default '1');
create table tattendencetbl (attid serial primary key, timetblid integer, studid integer, usrid integer,
  attdate text, status text, instid integer, classid integer, secdesc text, subid integer);



create table tteacherdcsstbl (instid integer, teacherid integer, batchid integer, classid integer,
  secdesc text, subid integer, division text default 'None');
create table pexamtbl (examid serial primary key, examname text, instid integer, batchid integer, classid integer, status text, online text);
create table tonexmquestbl (qid serial primary key, instid integer, batchid integer, classid integer,
  secdesc text, subid integer, examid integer, oeqid integer);
create table syldatatbl (subindexid serial primary key, instid integer, classid integer, subid integer, teacherid integer, fname text, upldate text);
create table tacademicnotificationtbl (nid serial primary key, ntype text, nfromuid integer, nfrom text,
  info text, ndate text, instid integer, classid integer, secdesc text, ntouid integer, ntorole text,
  epoch bigint, batchid integer, ctype text, status text, type text, nfromname text);
create table tliveconfstudattendtbl (instid integer, classid integer, secdesc text, teacherid integer,
  studid integer, timetblid integer, sbdate text, livetime text, cnt integer);
create table tsalarypartculartbl (spid serial primary key, particular text, type text, percstat text, stdval numeric);
create table tpayrollprofiletbl (payprofid serial primary key, instid integer, profile text, freezstat text, status text);
create table tsalprofilestructuretbl (spsid serial primary key, payprofid integer, particular text, type text, percstat text, val numeric);
create table tempsalprofiletbl (usrid integer, payprofid integer, profile text, instid integer, status text,
  role text, roleid integer, verticle text, orgid integer);
create table tacdmemployeeattendencetbl (aeaid serial primary key, usrid integer, instid integer, status text, leave text, leavetype text, attdate date);
create table tstafftripstbl (epoch bigint, remark text, usrid integer, instid integer, aeaid integer);
create table tteacherleavetbl (tleaveid serial primary key, usrid integer, instid integer, batchid integer, totalleaves integer, leavetype text, leavetypeid integer);
create table tsalperiodtbl (spid serial primary key, fromdt text, tilldt text, instid integer, ttdays integer);
create table tteacherctctbl (usrid integer, ctc numeric, instid integer, status text);
create table tleavetypetbl (leavetypeid serial primary key, leavetype text);
create table tholidays (id serial primary key, dt date, dsc text, instid integer);

create table tinstdcstbl (instid integer, batchid integer, classid integer, subid integer);
create table tstudmarkstbl (examid integer, studid integer, marksobt integer, totmarks integer, rollno text,
  teacherid integer, perc text, instid integer, classid integer, secdesc text, subid integer, subname text,
  examname text, batchid integer, adminid integer, resultstatus text, ctype text);
create table tindextbl (indexid serial primary key, indexname text, instid integer, batchid integer, classid integer, subid integer);
create table tmaterialtbl (matid serial primary key, type text, description text, link text, instid integer, classid integer, subid integer, indexid integer, subindxid integer);
create table tqmattbl (matid integer, qid integer, type text, instid integer, classid integer, key text unique, insttype text, ord text);
create table tquetiontbl (qid serial primary key, description text, conceptid integer, subid integer,
  indx integer, sindex integer, options text, marks numeric, negmarks text, complexity text, instid integer,
  crctans text, classid integer, coid integer);
create table tquetionexamtbl (qid integer, examname text, totmarks integer, batchid integer, instid integer,
  classid integer, subid integer, co text);
create table cotbl (coidd serial primary key, instid integer, batchid integer, classid integer, co text, subid integer, subdsc text, inddsc text, subinddsc text, indexid integer, subindexid integer, index text, subindex text);
create table coqtbl (coqid serial primary key, coid integer, question text, maxmarks text, pasmarks text, instid integer, classid integer, subid integer, batchid integer);




-- faculty and finance screens
create table tliveconflinktbl (timetblid integer, instid integer, classid integer, secdesc text,
  subid integer, sbdate text, teacherid integer, batchid integer, ctype text, link text, linktime text,
  key text);
create table tattperctbl (studid integer, subid integer, totalclass integer, attended integer, perc integer);
create table tsyllbusbndgtbl (teacherid integer, subid integer, subindx text, classid integer, secdesc text);


create table studqmrkstbl (examid text, subid integer, index integer, subindex integer, queid integer, obtainedmrks numeric, allotedmrks numeric, studentid integer, userid integer, instid integer, batid integer, clssid integer, co text, key text unique);
create table onlineexamanstbl (studid integer, examid integer, oeqid integer, ans text, rans text, ansstat integer, instid integer, classid integer, secdesc text, batchid integer);
create table tstudsyldocviewtbl (studid integer, dur integer, stepch bigint, endepch bigint);
create table notireptbl (nid integer, studid integer);
create table potbl (poid serial, pono text, po text, coid integer, co text, instid integer, batchid integer);
create table po (poid integer, code text);
create table copotbl (coid integer, poid integer);
create table copomatrix (coid integer, poid integer, copoid text unique, instid integer, batchid integer, weight numeric);


alter table texamtbl alter column online type integer using online::integer;

create table tclasspromotiontbl (instid integer, batchid integer, classid integer, ctype text, tobatchid integer);
create table tcoachtbl (coachid serial primary key, usrid integer, instid integer, joindate text, status text);
create table tsportsachvmnt (achieveid serial primary key, instid integer, usrid integer, studid integer, classid integer, secdesc text, sportsname text, sportslevel text, secured text, description text, type text, subtype text, batchid integer, coachname text, coachid integer, department text, key text unique);


create table pfeesreceiptparticularstbl (frpid serial primary key, instid integer, srno text, particulars text, classid integer, batchid integer, ctype text);
create table tinstapplyparticularallclasses (instid integer, batchid integer);
create table tinstotherincmliabilitytbl (jtransid integer, transid integer, enttype integer, head text, amount numeric, instid integer, payerid integer, batchid integer, dt text, cehid text, chead text, headid integer, mode text, bankname text, accountno text, othpayer text);
create table tinstotherincometbl (iotransiid serial primary key, instid integer, payerid integer,
  transdate text, feespaid numeric, mode text, checkno text, checkdate text, bankname text, ddno text,
  dddate text, chalanno text, accountno text, ifsccode text, remark text, deduct text, batchid integer,
  enttype integer, revsftransid integer, head text, prchg text, prcchrg numeric, othpayer text,
  transadjid integer);




create table prpotbl (prpoid serial primary key, hid integer, budget numeric, realamt numeric, status text, dsc text, prdate text, vendorid integer);
create table thosteltbl (hostelid serial primary key, instid integer, hostelname text);
create table thostelfloortbl (floorid serial primary key, hostelid integer, floorname text);
create table thostelroomtbl (roomid serial primary key, floorid integer, hostelid integer, roomname text, bedcount integer, status text);
create table tpremisefeesprofiletbl (profid serial primary key, instid integer, profile text, status text default '0', freezstat text default '0');
create table tpremiseproffeestructuretbl (pfeesid serial primary key, profid integer, instid integer, srno text, particular text, amount numeric);
create table tuserpremisefeesprofiletbl (usrid integer, instid integer, profid integer, profile text);
create table tuserpremisefeestructuretbl (fstructid serial primary key, usrid integer, instid integer, profid integer, pfeesid integer, srno text, particulars text, amount numeric, adjustedamount numeric, remaining numeric);
create table tpremisefeestbl (premfeesid serial primary key, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
create table tpremisefeestranstbl (transid serial primary key, premfeesid integer, amount numeric, transdate text, mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, challanno text);




create table tfacattconftbl (confid serial primary key, usrid integer, instid integer, title text, fromdate text, todate text, confname text, dept text, conftype text, venue text, callofpaper text, publication text, author text);
create table tfacattwrkshptbl (wrkshpid serial primary key, usrid integer, instid integer, title text, workshopname text, wshopfrom text, wshopto text, conddept text, venue text, wshopdate text, location text, wshoptype text, stream text);
create table tfaccondwrkshptbl (wrkshpid serial primary key, usrid integer, instid integer, title text, workshopname text, wshopfrom text, wshopto text, conddept text, venue text, wshopdate text, location text, wshoptype text, stream text, sponsor text);
create table tfacexptbl (expid serial primary key, usrid integer, instid integer, teaching text, industry text, reasarch text, others text, total text);
create table tfacjournaltbl (jourid serial primary key, usrid integer, instid integer, aouth text, paper text, pubs text, year text, issue text, page text, isbnp text, ispsbno text, ssnp text, ssno text);
create table tstdctcdisttbl (verticle text, orgid integer, payprofid integer, basicda numeric, hra numeric, ca numeric, ma numeric);
create table tstdempdeducttbl (verticle text, orgid integer, payprofid integer, pf numeric, esi numeric, pt numeric, lwf numeric, securitydep numeric);
create table tstdemprdeducttbl (verticle text, orgid integer, payprofid integer, pf numeric, esi numeric, gratuity numeric, bonus numeric);
create table tinstattqrcoderandno (randno text, instid integer);
create table tstudconsoleattendtbl (studid integer, usrid integer, instid integer, classid integer, batchid integer, secdesc text, term text, presentdays text, workingdays text);
create table tstudhealthtbl (studid integer, usrid integer, instid integer, classid integer, batchid integer, secdesc text, height text, weight text);
alter table tquetionexamtbl add column if not exists index text;
alter table tquetionexamtbl add column if not exists sindex text;
alter table tstudfeestranstbl alter column lentry set default '1';
alter table tinstotherincometbl add column if not exists profid integer;
alter table tinstotherincometbl add column if not exists pfeesid integer;
alter table tstudmarkstbl add column if not exists passingmarks integer;
alter table tstudmarkstbl add column if not exists status integer default 2;
create table tschemetbl (schemeid serial primary key, schemename text, examname text, instid integer, classid integer);
create table theadtbl (headid serial primary key, headname text, equation text, schemeid integer, ord integer);
create table tschemecondtbl (key text, cond text);
-- Binding a fee profile to a student (a fee structure row of no payment account yet) posts the
-- particular's demand: a PROFILE row of enttype 3 that the fee collection reports sum (the head-wise
-- ones by its remark, the particular) and the unbind deletes; dated as the admission statistics read
-- today's demand.
create function post_profile_demand() returns trigger language plpgsql as $$
begin
  if new.studfeesid is null and new.pfeesid is not null then
    insert into trueguide.tstudfeestranstbl(studid, usrid, instid, classid, secdesc, batchid, profid, pfeesid, head, feespaid, enttype, lentry, transdate, remark)
    select new.studid, coalesce(new.usrid, s.usrid), new.instid, coalesce(new.classid, s.classid), coalesce(new.secdesc, s.secdesc),
      coalesce(new.batchid, s.batchid), new.profid, new.pfeesid, 'PROFILE', new.amount, 3, '1', to_char(current_date, 'YYYY-FMMM-FMDD'), new.particulars
    from trueguide.tstudenttbl s where s.studid = new.studid;
  end if;
  return new;
end $$;
create trigger profile_demand after insert on tstudfeestructuretbl for each row execute function post_profile_demand();
-- An expense is of the expense kind (exptype 0, the only kind its heads are loaded with) and of the
-- type of the head it is first distributed to: the expense report sums the payments by type.
alter table texpnstranstbl alter column exptype set default 0;
create function expense_type_from_distribution() returns trigger language plpgsql as $$
begin
  update trueguide.texpnstranstbl set type = new.type where expnstransid = new.expnstransid and type is null;
  return new;
end $$;
create trigger expense_type after insert on tinstexpnsliabilitytbl for each row execute function expense_type_from_distribution();
