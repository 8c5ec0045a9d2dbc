-- The database of the program: schema trueguide, each table and column that the code's SQL names.
-- Loaded afresh by .ci/run: psql -d trueguide -f db/trueguide.sql
drop schema if exists trueguide cascade;
create schema trueguide;
set search_path = trueguide;

create table tusertbl (usrid serial primary key, usrname text, mobno text unique, password text, phint text,
  status integer default 1, contactno text, dl text, pan text, adhar text, street text, dob text,
  mothername text, admno text, stsno text, usnno text, fathername text, fcontact text, mcontact text,
  caste text, incmno text, lastschl text, loginepoch bigint default 0);
create table pinsttbl (instid serial primary key, instname text, type text, expiry text,
  status integer default 1, branchcode text, assesstype text, mainbranch text, ip1 text, cid integer default -1,
  unittype text default '0', unitdesc text, groupid integer default -1, shortname text);
create table tclerktbl (clerkrid serial primary key, usrid integer, instid integer, prevlg text);
create table nonacademicunitinstlinktbl (nauinstid integer, linkedinstid integer);
create table tincomeheadstbl (headid serial, headname text, descr text, headtype text, cehid integer, head text, cid integer);
create table tinstexpnstypetbl (expnstypeid serial, type text, descr text, exptype text, cehid integer, head text, cid integer);
create table tmapinstexpnstypetbl (expnstypeid integer, instid integer, exptype text, descr text, type text, cid integer, cehid integer, head text);
create table tinstincmheadstbl (ihid serial, head text, instid integer, cid integer, type text, headid integer, descr text, chead text, cehid integer);
create table texpnstranstbl (expnstransid serial, expnstypeid integer, instid integer, tdysdate text,
  description text, amount numeric, enttype integer, mode text, bankname text, accountno text,
  batchid integer);
create table tfeesprofiletbl (profid serial, profile text, instid integer, classid integer, batchid integer, freezstat text, ptype text, ctype text);
create table tproffeestructuretbl (pfeesid serial, profid integer, instid integer, classid integer, srno text, particular text, amount numeric);
create table tstudfeesprofiletbl (studid integer, instid integer, profid integer, ptype text, profile text, batchid integer);
create table tstudfeestructuretbl (pfeesid integer, srno text, particulars text, amount numeric, instid integer, studid integer, adjustedamount numeric, remaining numeric, profid integer, classid integer, secdesc text, batchid integer, usrid integer, ctype text, ptype text);
create table tstudfeestranstbl (sftransid serial, studid integer, usrid integer, instid integer,
  classid integer, batchid integer, secdesc text, profid integer, pfeesid integer, head text,
  feespaid numeric, enttype integer, lentry text, transdate text, remark text, mode text, mode2 text,
  bankname text, accountno text, msfid integer, checkno text, checkdate text, ddno text, dddate text,
  challanno text, ifsc text, scholarship text, scholtype text, scholid integer);
create table tinstincmliabilitytbl (liabid serial, transid integer, profid integer, particular text,
  head text, amount numeric, dt text, studid integer, usrid integer, instid integer, classid integer,
  batchid integer, enttype integer);
create table tinstexpnsliabilitytbl (expnstransid integer, amount numeric, type text, dt text, instid integer);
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
  quantity numeric, cost numeric, invoice text);
create table titemdetailstbl (itmdtlid serial primary key, itemid integer, stockid integer, brandname text, mentainance text, maintanacedate text, workingcond text, usagestat text, location text, dop text, key text, maintcharge numeric);
create table tdotbl (doid serial primary key, hid integer, fid text, dodate text, dotime text, status text, usrid integer, name text, contact text, dstreet text, dlandmark text, darea text, dhno text, dcity text, dcityid text, lat text, long text, fchef text, fdboy text, hotelname text, hcontact text, reqvc text, vtype text, hmusrid text, hmid text, delchrg numeric, tableno text, seatno text, orderrsc text, docost numeric, cgst numeric, sgst numeric, gst numeric, amtrcvd numeric, ordertype text, rsrvdate text, rsrtime text);
create table tdoitemtbl (doitemid serial primary key, doid integer, itemid integer, quantity integer, itemname text, pkgid integer, descrption text, itemcost numeric, cgst numeric, sgst numeric, gsttype text, cgstamt numeric, sgstamt numeric, gstamt numeric);
create table userkhatatbl (ukid serial primary key, orderid integer, usrid integer, tdate text, hid integer, vtype text, transtype text, dsc text, amount numeric, roomsflg text);
create table thotelcusttbl (usrid integer, hid integer, status text);
create table tdboytbl (dbid serial primary key, usrid integer, hid integer);
create table tbatchtbl (batchid serial primary key, instid integer, status integer, year text,
  prevbatch text, srno integer, nextbatchid text);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, batchid integer,
  classid integer, ctype text, status integer, secdesc text, rollno text, year text, batch text, remark text,
  advpay text, admstat text, afps text, admdate text, couid integer default -1, dt text, psngyear text,
  reason text);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer,
  couid integer default -1);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text, batch text,
  instbatchid integer);
create table tbookcategorytbl (tbookcatid serial primary key, bookcategoryname text);
create table tuniquebooktbl (ubookid serial primary key, instid integer, libid integer default 0,
  tbookcatid integer, bname text, author text, publisher text, price numeric, edition text, nopage text,
  source text, billno text, billdt text, classno text, bookno text, subjrem text, accno text, accdt text);
create table tbookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tfacultybookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tclasectbl (clasecid serial primary key, instid integer, batchid integer, classid integer, secdesc text, formed text default '0');
create table tstudinfotbl (studid integer, usrid integer, instid integer, gender text, religion text, caste text, subcaste text, category text, foccupation text, moccupation text, goccupation text, prsntstreet text);
create table tparenttbl (parentid serial primary key, usrid integer, status integer);
create table tparentstudtbl (parentid integer, usrid integer, mobno text, status integer);
create table tenquirytbl (enquiryid serial primary key, instid integer, classid integer, batchid integer, studname text, admissionclass text, academicyear text, dob text, gender text, fname text, fmobno text, fdesignation text, foccu text, fqualification text, mname text, mmobno text, mdesignation text, moccu text, mqualification text, prevschool text, clspassed text, howadmps text, status text default '0', enquirydate text, city text, area text, street text, landmark text, houseno text, newspapername text, referername text, admdt text);
create table tsmstbl (smsid serial primary key, instid integer, mobno text, msg text, smsdate text, status integer default 0);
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
create table psubtbl (subid serial primary key, subname text);
create table tsubindextbl (instid integer, subid integer);
create table tonlnexmqtbl (instid integer, subid integer);
create table texamtbl (instid integer, subid integer);
create table tscholarshiptbl (instid integer, batchid integer, studid integer, sancamount numeric, dispamount numeric, remamount numeric);
create table tpayrolltbl (orgid integer, roleid integer);
create table tleavestattbl (instid integer, batchid integer, teacherid integer);
create table tstudentroutetbl (studid integer, instid integer, batchid integer);
create table tstudenthosteltbl (studid integer, instid integer, batchid integer);
create table tfacattconftbl (confid serial primary key, usrid integer, instid integer, title text, fromdate text, todate text, confname text, dept text, conftype text, venue text, callofpaper text, publication text, author text);
create table tfacattwrkshptbl (wrkshpid serial primary key, usrid integer, instid integer, title text, workshopname text, wshopfrom text, wshopto text, conddept text, venue text, wshopdate text, location text, wshoptype text, stream text);
create table tfaccondwrkshptbl (wrkshpid serial primary key, usrid integer, instid integer, title text, workshopname text, wshopfrom text, wshopto text, conddept text, venue text, wshopdate text, location text, wshoptype text, stream text, sponsor text);
create table tfacexptbl (expid serial primary key, usrid integer, instid integer, teaching text, industry text, reasarch text, others text, total text);
create table tfacjournaltbl (jourid serial primary key, usrid integer, instid integer, aouth text, paper text, pubs text, year text, issue text, page text, isbnp text, ispsbno text, ssnp text, ssno text);
alter table tpayrolltbl add column if not exists verticle text;
alter table tpayrolltbl add column if not exists role text;
alter table tpayrolltbl add column if not exists usrid integer;
alter table tpayrolltbl add column if not exists gross numeric;
alter table tpayrolltbl add column if not exists basicda numeric;
alter table tpayrolltbl add column if not exists hra numeric;
alter table tpayrolltbl add column if not exists ca numeric;
alter table tpayrolltbl add column if not exists ma numeric;
alter table tpayrolltbl add column if not exists sa numeric;
alter table tpayrolltbl add column if not exists nodays text;
alter table tpayrolltbl add column if not exists arrears numeric;
alter table tpayrolltbl add column if not exists pf numeric;
alter table tpayrolltbl add column if not exists esi numeric;
alter table tpayrolltbl add column if not exists pt numeric;
alter table tpayrolltbl add column if not exists tds numeric;
alter table tpayrolltbl add column if not exists otherded numeric;
alter table tpayrolltbl add column if not exists lwf numeric;
alter table tpayrolltbl add column if not exists securitydep numeric;
alter table tpayrolltbl add column if not exists totded numeric;
alter table tpayrolltbl add column if not exists netsal numeric;
alter table tpayrolltbl add column if not exists reldate text;
alter table tpayrolltbl add column if not exists month text;
alter table tpayrolltbl add column if not exists batchid integer;
alter table tpayrolltbl add column if not exists epf numeric;
alter table tpayrolltbl add column if not exists eesi numeric;
alter table tpayrolltbl add column if not exists gratuity numeric;
alter table tpayrolltbl add column if not exists bonus numeric;
alter table tpayrolltbl add column if not exists etotded numeric;
alter table tpayrolltbl add column if not exists uanno text;
alter table tpayrolltbl add column if not exists esino text;
alter table tpayrolltbl add column if not exists ctc numeric;
alter table tpayrolltbl add column if not exists payprofid integer;
alter table tempsalprofiletbl add column if not exists role text;
alter table tempsalprofiletbl add column if not exists roleid integer;
alter table tempsalprofiletbl add column if not exists verticle text;
alter table tempsalprofiletbl add column if not exists orgid integer;
create table tstdctcdisttbl (verticle text, orgid integer, payprofid integer, basicda numeric, hra numeric, ca numeric, ma numeric);
create table tstdempdeducttbl (verticle text, orgid integer, payprofid integer, pf numeric, esi numeric, pt numeric, lwf numeric, securitydep numeric);
create table tstdemprdeducttbl (verticle text, orgid integer, payprofid integer, pf numeric, esi numeric, gratuity numeric, bonus numeric);
alter table tteachertbl add column if not exists stafftype text;
alter table tteachertbl add column if not exists joiningdate text;
alter table tteachertbl add column if not exists uanno text;
alter table tteachertbl add column if not exists esnno text;
alter table tteachertbl add column if not exists joiningdate1 text;
alter table tteachertbl add column if not exists postname1 text;
alter table tteachertbl add column if not exists uanno1 text;
alter table tteachertbl add column if not exists esnno1 text;
alter table tteachertbl add column if not exists qualification1 text;
alter table tteachertbl add column if not exists experience1 text;
alter table tteachertbl add column if not exists experienceyears1 text;
alter table tteachertbl add column if not exists netexam1 text;
alter table tteachertbl add column if not exists fdp1 text;
alter table tteachertbl add column if not exists stafftype1 text;
alter table tteachertbl add column if not exists acadmic_exp text;
alter table tteachertbl add column if not exists indus_exp text;
alter table tusertbl add column if not exists age text;
alter table tusertbl add column if not exists gender text;
alter table tusertbl add column if not exists spousename text;
alter table tusertbl add column if not exists address text;
alter table tusertbl add column if not exists maritalstatus text;
alter table tusertbl add column if not exists this_exp text;
alter table tusertbl add column if not exists add_qual text;
alter table tusertbl add column if not exists nconf text;
alter table tusertbl add column if not exists inconf text;
alter table tusertbl add column if not exists npaper text;
alter table tusertbl add column if not exists intpaper text;
alter table tusertbl add column if not exists active_memeber text;
alter table tusertbl add column if not exists passion_mem text;
alter table tusertbl add column if not exists awards text;
alter table tusertbl add column if not exists grossalary text;
alter table tusertbl add column if not exists incrementamt text;
alter table tusertbl add column if not exists grosafterincrement text;
alter table tusertbl add column if not exists incrementpercent text;
alter table tusertbl add column if not exists empcode text;
create table tinstattqrcoderandno (randno text, instid integer);
create table tstudconsoleattendtbl (studid integer, usrid integer, instid integer, classid integer, batchid integer, secdesc text, term text, presentdays text, workingdays text);
create table tstudhealthtbl (studid integer, usrid integer, instid integer, classid integer, batchid integer, secdesc text, height text, weight text);
alter table texamtbl add column if not exists examid integer;
alter table texamtbl add column if not exists examname text;
alter table texamtbl add column if not exists classid integer;
alter table texamtbl add column if not exists secdesc text;
alter table texamtbl add column if not exists batchid integer;
alter table texamtbl add column if not exists exdate text;
alter table texamtbl add column if not exists totmarks text;
alter table texamtbl add column if not exists passingmarks text;
alter table texamtbl add column if not exists status text;
