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
alter table tfeesprofiletbl add column if not exists status text default '0';
create table tstudotherfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
create table tstudotherfeestranstbl (transid serial primary key, studfeesid integer, amount numeric, transdate text, mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, challanno text, accountno text, ifsc text, remark text);
alter table tstudfeestructuretbl add column if not exists fstructid serial;
alter table tstudfeestructuretbl add column if not exists studfeesid integer;
create table tstudenthosteltbl (studid integer, instid integer, batchid integer, hostelname text, floor text, room text, bed text);
create table tcashbooktbl (cbid serial primary key, instid integer, amount numeric, mode text, transdate text, particular text, transid integer, bank integer);
create table tclasectbl (instid integer, batchid integer, classid integer, secdesc text);
create table tstudfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
alter table tinstclasstbl add column if not exists atttype text;
alter table tinstclasstbl add column if not exists promotefrom text;
alter table tinstclasstbl add column if not exists promotefromclass text;
alter table tinstclasstbl add column if not exists promotefromnextclass text;
alter table tinstclasstbl add column if not exists promotefrombatchid text;
alter table tstudenttbl add column if not exists rollno text;
