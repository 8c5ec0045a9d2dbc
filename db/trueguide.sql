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
alter table pinsttbl add column if not exists groupid integer default -1;
alter table pinsttbl add column if not exists shortname text;
alter table tusertbl add column if not exists loginepoch bigint default 0;
create table tbatchtbl (batchid serial primary key, instid integer, year text, status integer, srno integer, prevbatch text default '0', nextbatchid text);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, op text, batch text, ctype text default '0');
create table tclasectbl (clasecid serial primary key, instid integer, batchid integer, classid integer, secdesc text, formed text default '0');
create table tstudenttbl (studid serial primary key, usrid integer, classid integer, secdesc text, rollno text, status integer, batchid integer, instid integer, year text, batch text, ctype text default '0', remark text, advpay text, admstat text, afps text, admdate text, couid integer default -1, dt text, psngyear text, reason text);
create table tstudinfotbl (studid integer, usrid integer, instid integer, gender text, religion text, caste text, subcaste text, category text, foccupation text, moccupation text, goccupation text, prsntstreet text);
create table tparenttbl (parentid serial primary key, usrid integer, status integer);
create table tparentstudtbl (parentid integer, usrid integer, mobno text, status integer);
create table tenquirytbl (enquiryid serial primary key, instid integer, classid integer, batchid integer, studname text, admissionclass text, academicyear text, dob text, gender text, fname text, fmobno text, fdesignation text, foccu text, fqualification text, mname text, mmobno text, mdesignation text, moccu text, mqualification text, prevschool text, clspassed text, howadmps text, status text default '0', enquirydate text, city text, area text, street text, landmark text, houseno text, newspapername text, referername text, admdt text);
create table tsmstbl (smsid serial primary key, instid integer, mobno text, msg text, smsdate text, status integer default 0);
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status integer default 1, couid integer default -1);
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
create table tinstincmliabilitytbl (instid integer, batchid integer, amount numeric, dt text, head text, enttype integer);
create table tstudfeestranstbl (instid integer, batchid integer, studid integer, feespaid numeric, transdate text, head text, enttype integer);
create table texpnstranstbl (instid integer, batchid integer);
create table tscholarshiptbl (instid integer, batchid integer, studid integer, sancamount numeric, dispamount numeric, remamount numeric);
create table tstocktbl (hid integer);
create table tuniquebooktbl (instid integer);
create table tpayrolltbl (orgid integer, roleid integer);
create table tleavestattbl (instid integer, batchid integer, teacherid integer);
create table tstudentroutetbl (studid integer, instid integer, batchid integer);
create table tstudenthosteltbl (studid integer, instid integer, batchid integer);
