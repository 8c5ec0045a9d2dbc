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
create table tbatchtbl (batchid serial primary key, batch text, instid integer, status integer, prevbatch text, active integer default 0, prevbatchid integer, nextbatchid integer);
create table pclasstbl (classid serial primary key, classname text, nextclassid integer);
create table tinstclasstbl (instid integer, classid integer, batchid integer, ctype text, op text, atttype text, status text, promotefrom text, promotefromclass text, promotefromnextclass text, promotefrombatchid text);
create table tclasectbl (instid integer, batchid integer, classid integer, secdesc text);
create table psubtbl (subid serial primary key, subname text, classid integer, subtype text);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, classid integer, batchid integer, secdesc text, rollno text, status text, batch text);
create table tstudsubtbl (studid integer, subid integer, instid integer, classid integer, batchid integer, secdesc text);
create table tstudenthosteltbl (studid integer, instid integer, batchid integer, hostelname text, floor text, room text, bed text);
create table tstudentroutetbl (studid integer, instid integer, batchid integer, tripfrom text, tripto text);
create table troutetbl (routid serial primary key, instid integer, tripfrom text, tripto text);
create table tstudtransportfeestranstbl (transid serial primary key, routeid integer, instid integer, studid integer, feespaid numeric);
create table tscholarshiptbl (schid serial primary key, usrid integer, studid integer, instid integer, classid integer, batchid integer, secdesc text, ctype text default '0', schtype text, appyear text, appdate text, sancstatus text default '0', sancdate text, sancamount numeric default 0, chqno text, chqdate text, bankname text, dispersestatus text default '0', dispamount numeric default 0, remamount numeric default 0, afps text);
create table tstudinfotbl (instid integer, usrid integer, gender text);
create table tstudphotoes (usrid integer, fname text);
alter table tusertbl add column if not exists address text;
create table ttimetbl (timetblid serial primary key, instid integer, batchid integer, classid integer, secdesc text, subid integer, teacherid integer);
create table tattendencetbl (attid serial primary key, timetblid integer, studid integer, usrid integer, attdate text, status text);
