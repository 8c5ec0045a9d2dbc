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
create table tbatchtbl (batchid serial primary key, instid integer, batch text, status text);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, batchid integer, classid integer, ctype text, status text);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text);
create table tbookcategorytbl (tbookcatid serial primary key, bookcategoryname text);
create table tuniquebooktbl (ubookid serial primary key, instid integer, libid integer default 0, tbookcatid integer, bname text, author text, publisher text, price numeric, edition text, nopage text, source text, billno text, billdt text, classno text, bookno text, subjrem text, accno text, accdt text);
create table tbookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
create table tfacultybookborrowtbl (bbid serial primary key, libid integer default 0, instid integer, userid integer, bookname text, author text, issuedate date, duedate date, returndate date, fine numeric, status text);
