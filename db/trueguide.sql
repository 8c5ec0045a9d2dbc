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
create table tbatchtbl (batchid serial primary key, batch text, instid integer, status integer);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text);
create table tclasectbl (instid integer, batchid integer, classid integer, secdesc text);
create table psubtbl (subid serial primary key, subname text, classid integer);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer);
create table tteacherdcsstbl (instid integer, teacherid integer, batchid integer, classid integer, secdesc text, subid integer);
create table pexamtbl (examid serial primary key, examname text, instid integer, batchid integer, classid integer, status text, online text);
create table texamtbl (examid integer, examname text, instid integer, classid integer, secdesc text, subid integer, online text);
create table tonexmquestbl (qid serial primary key, instid integer, batchid integer, classid integer, secdesc text, subid integer, examid integer);
create table syldatatbl (subindexid serial primary key, instid integer, classid integer, subid integer, teacherid integer, fname text, upldate text);
create table tacademicnotificationtbl (nid serial primary key, ntype text, nfromuid integer, nfrom text, info text, ndate text, instid integer,
  classid integer, secdesc text, ntouid integer, ntorole text, epoch bigint, batchid integer, ctype text, status text, type text, nfromname text);
create table tliveconfstudattendtbl (instid integer, classid integer, secdesc text, teacherid integer, studid integer);
create table tsalarypartculartbl (spid serial primary key, particular text, type text, percstat text, stdval numeric);
create table tpayrollprofiletbl (payprofid serial primary key, instid integer, profile text, freezstat text, status text);
create table tsalprofilestructuretbl (spsid serial primary key, payprofid integer, particular text, type text, percstat text, val numeric);
create table tempsalprofiletbl (usrid integer, payprofid integer, profile text, instid integer, status text);
create table tacdmemployeeattendencetbl (aeaid serial primary key, usrid integer, instid integer, status text, leave text, leavetype text, attdate date);
create table tstafftripstbl (epoch bigint, remark text, usrid integer, instid integer, aeaid integer);
create table tleavestattbl (tlsid serial primary key, instid integer, batchid integer, status text, usrid integer, ldate text, leavetype text);
create table tteacherleavetbl (tleaveid serial primary key, usrid integer, instid integer, batchid integer, totalleaves integer, leavetype text, leavetypeid integer);
create table tsalperiodtbl (spid serial primary key, fromdt text, tilldt text, instid integer, ttdays integer);
create table tteacherctctbl (usrid integer, ctc numeric, instid integer, status text);
create table tstudfeestranstbl (transid serial primary key, instid integer, transdate text, feespaid numeric, mode text, enttype text, head text,
  nonacademicinstid integer, usrid integer, payprofid integer, spid integer, shtype text, payroll text, batchid integer);
create table tleavetypetbl (leavetypeid serial primary key, leavetype text);
create table tholidays (id serial primary key, dt date, dsc text, instid integer);
