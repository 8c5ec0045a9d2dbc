-- The database of the program: schema trueguide, each table and column that the code's SQL names.
-- Loaded afresh by .ci/run: psql -d trueguide -f db/trueguide.sql
drop schema if exists trueguide cascade;
create schema trueguide;
set search_path = trueguide;

create table tusertbl (usrid serial primary key, usrname text, mobno text unique, password text, phint text,
  status integer default 1, contactno text, dl text, pan text, adhar text, street text, dob text, mothername text,
  admno text, stsno text, usnno text, fathername text, fcontact text, mcontact text, caste text, incmno text,
  lastschl text);
create table pinsttbl (instid serial primary key, instname text, type text, expiry text, status integer default 1,
  branchcode text, assesstype text, mainbranch text, ip1 text, cid text, unittype text default '0', unitdesc text);
create table tclerktbl (clerkrid serial primary key, usrid integer, instid integer, prevlg text);
create table nonacademicunitinstlinktbl (nauinstid integer, linkedinstid integer);
create table tincomeheadstbl (headid serial, headname text, descr text, headtype text, cehid integer, head text, cid integer);
create table tinstexpnstypetbl (expnstypeid serial, type text, descr text, exptype text, cehid integer, head text, cid integer);
create table tmapinstexpnstypetbl (expnstypeid integer, instid integer, exptype text, descr text, type text, cid integer, cehid integer, head text);
create table tinstincmheadstbl (ihid serial, head text, instid integer, cid integer, type text, headid integer, descr text, chead text, cehid integer);
create table texpnstranstbl (expnstransid serial, expnstypeid integer, instid integer, tdysdate text, description text, amount numeric, enttype integer, mode text, bankname text, accountno text);
create table tfeesprofiletbl (profid serial, profile text, instid integer, classid integer, batchid integer, freezstat text, ptype text, ctype text);
create table tproffeestructuretbl (pfeesid serial, profid integer, instid integer, classid integer, srno text, particular text, amount numeric);
create table tstudfeesprofiletbl (studid integer, instid integer, profid integer, ptype text, profile text, batchid integer);
create table tstudfeestructuretbl (pfeesid integer, srno text, particulars text, amount numeric, instid integer, studid integer, adjustedamount numeric, remaining numeric, profid integer, classid integer, secdesc text, batchid integer, usrid integer, ctype text, ptype text);
create table tstudfeestranstbl (sftransid serial, studid integer, usrid integer, instid integer, classid integer, batchid integer, secdesc text, profid integer, pfeesid integer, head text, feespaid numeric, enttype integer, lentry text, transdate text, remark text, mode text, mode2 text, bankname text, accountno text, msfid integer, checkno text, checkdate text, ddno text, dddate text, challanno text, ifsc text, scholarship text, scholtype text, scholid integer);
create table tinstincmliabilitytbl (liabid serial, transid integer, profid integer, particular text, head text, amount numeric, dt text, studid integer, usrid integer, instid integer, classid integer, batchid integer, enttype integer);
create table tinstexpnsliabilitytbl (expnstransid integer, amount numeric, type text, dt text, instid integer);
create table tdepositetbl (dpid serial, instid integer, batchid integer, tdysdate text, description text, amount numeric, enttype integer, mode text, bankname text, accountno text, ifsc text, checkno text, checkdate text, ddno text, dddate text, challanno text, centerid integer, centername text, status text, epoch text);
create table tinstpayertbl (payerid serial, payername text, instid integer);
create table treceipttbl (rcptid serial, instid integer, batchid integer, payerid integer, centerid integer, transdate text, descr text, bankname text, accno text, ifsc text, mode text, amount numeric, enttype integer, status text, cntrstatus text, cby text, epoch text);
create table tinstbanktbl (instbnkid serial, instid integer, bankname text);
create table tinstbankdetailstbl (instbnkid integer, instid integer, accntno text, ifsccode text);
create table tmiscfeetypetbl (mfid serial, instid integer, feetype text);
create table tstudmiscfeetbl (msfid serial, instid integer, studid integer, batchid integer, mfid integer, feetype text, total numeric, paid numeric, balance numeric);
create table tinstbatchtbl (instbatchid serial, instid integer, instbatch text);
create table pfoodcategorytbl (categoryid serial primary key, category text, vtype text);
create table pitemtbl (itemid serial primary key, itemname text, catid integer);
create table punittbl (unitid serial primary key, unit text, multiplier numeric);
create table thotelcategorytbl (hid integer, category text, categoryid integer, visible text);
create table titemtbl (itemid serial primary key, hid integer, itemname text, categoryid integer, pitemid integer, status text default '1');
create table titempackagetbl (pkgid serial primary key, hid integer, itemcost numeric, descrption text, pitemid integer, status text, unit text, unitid integer, unitmultiplier numeric, qty numeric, cgst numeric default 0, sgst numeric default 0, gsttype text default '0');
create table tstocktbl (stockid serial primary key, hid integer, catid integer, itemid integer, quantity numeric, cost numeric, invoice text);
create table titemdetailstbl (itmdtlid serial primary key, itemid integer, stockid integer, brandname text, mentainance text, maintanacedate text, workingcond text, usagestat text, location text, dop text, key text, maintcharge numeric);
create table tdotbl (doid serial primary key, hid integer, fid text, dodate text, dotime text, status text, usrid integer, name text, contact text, dstreet text, dlandmark text, darea text, dhno text, dcity text, dcityid text, lat text, long text, fchef text, fdboy text, hotelname text, hcontact text, reqvc text, vtype text, hmusrid text, hmid text, delchrg numeric, tableno text, seatno text, orderrsc text, docost numeric, cgst numeric, sgst numeric, gst numeric, amtrcvd numeric, ordertype text, rsrvdate text, rsrtime text);
create table tdoitemtbl (doitemid serial primary key, doid integer, itemid integer, quantity integer, itemname text, pkgid integer, descrption text, itemcost numeric, cgst numeric, sgst numeric, gsttype text, cgstamt numeric, sgstamt numeric, gstamt numeric);
create table userkhatatbl (ukid serial primary key, orderid integer, usrid integer, tdate text, hid integer, vtype text, transtype text, dsc text, amount numeric, roomsflg text);
create table thotelcusttbl (usrid integer, hid integer, status text);
create table tdboytbl (dbid serial primary key, usrid integer, hid integer);
create table tbatchtbl (batchid serial primary key, instid integer, batch text, status text, year text,
  prevbatch text, srno integer);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, batchid integer,
  classid integer, ctype text, status text, secdesc text);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text, batch text,
  instbatchid integer);
create table tbookcategorytbl (tbookcatid serial primary key, bookcategoryname text);
create table tuniquebooktbl (ubookid serial primary key, instid integer, libid integer default 0, tbookcatid integer, bname text, author text, publisher text, price numeric, edition text, nopage text, source text, billno text, billdt text, classno text, bookno text, subjrem text, accno text, accdt text);
create table tbookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tfacultybookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tclasectbl (instid integer, batchid integer, classid integer, secdesc text);
create table psubtbl (subid serial primary key, subname text, classid integer);
alter table psubtbl add column if not exists subtype text;
create table texamtbl (examid integer, examname text, instid integer, classid integer, secdesc text, subid integer, online text);
alter table texamtbl add column if not exists batchid integer;
alter table texamtbl add column if not exists ctype text;
alter table texamtbl add column if not exists subdiv text;
alter table texamtbl add column if not exists exdate text;
alter table texamtbl add column if not exists stime text;
alter table texamtbl add column if not exists etime text;
alter table texamtbl add column if not exists totmarks text;
alter table texamtbl add column if not exists passingmarks text;
alter table texamtbl add column if not exists extype text;
alter table texamtbl add column if not exists status text;
create table tacademicnotificationtbl (nid serial primary key, ntype text, nfromuid integer, nfrom text, info text, ndate text, instid integer,
  classid integer, secdesc text, ntouid integer, ntorole text, epoch bigint, batchid integer, ctype text, status text, type text, nfromname text);
alter table tstudenttbl add column if not exists subdiv text;
alter table tstudenttbl add column if not exists rollno text;
alter table tstudenttbl add column if not exists remark text;
alter table tstudenttbl add column if not exists regno text;
alter table tstudenttbl add column if not exists height text;
alter table tstudenttbl add column if not exists weight text;
create table tinstdcstbl (instid integer, batchid integer, classid integer, subid integer);
create table tstudsubtbl (instid integer, studid integer, subid integer);
create table tstudmarkstbl (examid integer, studid integer, marksobt text, totmarks text, rollno text, teacherid integer, perc text, instid integer, classid integer, secdesc text, subid integer, subname text, examname text, batchid integer, adminid integer, resultstatus text, ctype text);
create table tsmstbl (smsid serial primary key, instid integer, nfrom text, nto text, ntouid text, batchid text, ctype text, classids text, secids text, subject text, message text, ndate text, epoch text, status text, studstatus text);
create table tonlnexmqtbl (oeqid serial primary key, qs text, noop text, marks text, orient text, subid integer, indexid integer, subindexid integer, instid integer, classid integer);
create table tindextbl (indexid serial primary key, indexname text, instid integer, batchid integer, classid integer, subid integer);
create table tsubindextbl (subindexid serial primary key, subindexname text, indexid integer, instid integer, batchid integer, classid integer, subid integer);
create table tmaterialtbl (matid serial primary key, type text, description text, link text, instid integer, classid integer, subid integer, indexid integer, subindxid integer);
create table tqmattbl (matid integer, qid integer, type text, instid integer, classid integer, key text unique, insttype text, ord text);
create table tquetiontbl (qid serial primary key, description text);
create table tquetionexamtbl (qid integer, examname text, totmarks text, batchid integer, instid integer, classid integer, subid integer);
create table cotbl (coidd serial primary key, instid integer, batchid integer, classid integer, co text, subid integer, subdsc text, inddsc text, subinddsc text, indexid integer, subindexid integer, index text, subindex text);
create table coqtbl (coqid serial primary key, coid integer, question text, maxmarks text, pasmarks text, instid integer, classid integer, subid integer, batchid integer);
