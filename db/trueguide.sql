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
create table tfeesprofiletbl (profid serial primary key, instid integer, profile text, type text, status text default '0', freez text default '0');
create table pfeestbl (pfeesid serial primary key, profid integer, srno text, particular text, amount numeric);
create table tstudfeesproftbl (studid integer, usrid integer, instid integer, profid integer);
create table tstudotherfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
create table tstudotherfeestranstbl (transid serial primary key, studfeesid integer, amount numeric, transdate text, mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, challanno text, accountno text, ifsc text, remark text);
create table tstudfeestructuretbl (fstructid serial primary key, studfeesid integer, studid integer, profid integer, pfeesid integer, srno text, particular text, amount numeric, paid numeric, rem numeric);
create table tstudenthosteltbl (studid integer, instid integer, batchid integer, hostelname text, floor text, room text, bed text);
create table tinstbanktbl (bankid serial primary key, instid integer, bankname text);
create table tinstbankdettbl (bankdetid serial primary key, instid integer, bankid integer, accountno text, ifsc text);
create table tcashbooktbl (cbid serial primary key, instid integer, amount numeric, mode text, transdate text, particular text, transid integer, bank integer);
create table tbatchtbl (batchid serial primary key, batch text, instid integer, status integer, prevbatch text, active integer default 0, prevbatchid integer, nextbatchid integer);
create table pclasstbl (classid serial primary key, classname text, nextclassid integer);
create table tinstclasstbl (instid integer, classid integer, batchid integer, ctype text, op text, atttype text, status text, promotefrom text, promotefromclass text, promotefromnextclass text, promotefrombatchid text);
create table tclasectbl (instid integer, batchid integer, classid integer, secdesc text);
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, classid integer, batchid integer, secdesc text, rollno text, status text, batch text);
alter table tbatchtbl add column if not exists year text;
alter table tbatchtbl add column if not exists srno integer;
create table tstudfeestbl (studfeesid serial primary key, studid integer, usrid integer, instid integer, profid integer, collegefees numeric, feespaid numeric, balance numeric, concession numeric default 0, status text, transdate text, fromdate text, tilldate text);
create table tstudfeestranstbl (transid serial primary key, studfeesid integer, amount numeric, transdate text, mode text, checkno text, checkdate text, ddno text, dddate text, bankname text, challanno text, accountno text, ifsc text, remark text);
