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

-- faculty and finance screens (issue 7 part 4)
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
alter table tusertbl add column if not exists grossalary numeric;
alter table tusertbl add column if not exists incrementamt numeric;
alter table tusertbl add column if not exists grosafterincrement numeric;
alter table tusertbl add column if not exists incrementpercent numeric;
create table tteachertbl (teacherid serial primary key, usrid integer, instid integer, status text default '1', stafftype text, stafftype1 text, classteacher text default '0', joiningdate text, joiningdate1 text, postname text, postname1 text, uanno text, uanno1 text, esnno text, esnno1 text, qualification text, qualification1 text, experience text, experienceyears text, acadmic_exp text, indus_exp text, netexam text, netexam1 text, fdp text, fdp1 text, empcode text, designation text);
create table tbatchtbl (batchid serial primary key, instid integer, year text, status text, prevbatch text default '0', nextbatchid integer);
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid integer, batch text, op text, instbatchid integer, ctype text default '0', atttype text default '0');
create table tclasectbl (instid integer, classid integer, batchid integer, secdesc text);
create table psubtbl (subid serial primary key, classid integer, subname text, subtype text);
create table tteacherdcsstbl (teacherid integer, subid integer, instid integer, batchid integer, classid integer, secdesc text, division text default 'None');
create table tstudenttbl (studid serial primary key, usrid integer, classid integer, secdesc text, rollno text, status text, batchid integer, instid integer, year text, batch text, ctype text default '0', remark text, advpay numeric, admstat text, afps text, admdate text);
create table tstudsubtbl (studid integer, subid integer);
create table ttimetbl (timetblid serial primary key, instid integer, teacherid integer, batchid integer, classid integer, ctype text, secdesc text, division text, subid integer, day text, stime text, etime text, minutes text, roomno text, status text default '1');
create table tliveconflinktbl (timetblid integer, instid integer, classid integer, secdesc text, subid integer, sbdate text, teacherid integer, batchid integer, ctype text, link text, linktime text, key text);
create table tliveconfstudattendtbl (timetblid integer, studid integer, sbdate text, livetime text, cnt integer, instid integer, classid integer, secdesc text, teacherid integer);
create table tattendencetbl (attid serial primary key, timetblid integer, studid integer, status text, attdate text, instid integer, classid integer, secdesc text, subid integer);
create table tattperctbl (studid integer, subid integer, totalclass integer, attended integer, perc integer);
create table tsyllbusbndgtbl (teacherid integer, subid integer, subindx text, classid integer, secdesc text);
create table tonlnexmqtbl (qid serial primary key, teacherid integer, instid integer);
create table tinstbanktbl (instbnkid serial primary key, instid integer, bankname text);
create table tinstbankdetailstbl (instbnkid integer, instid integer, accntno text, ifsccode text);
create table texpnstranstbl (expnstransid serial primary key, amount numeric, instid integer, tdysdate text, year text, description text, batchid integer, mode text, checkno text, checkdate text, bankname text, ddno text, dddate text, chalanno text, accountno text, ifsccode text, enttype text, tvia text, extds numeric default 0, exptype integer, expnstypeid integer, cehid text, head text, type text, buyname text, vendorname text, buyeeid integer, vandorid integer);
create table tinstexpnstypetbl (expnstypeid serial primary key, type text, instid integer, exptype integer, cid text, descr text, cehid text, head text);
create table tmapinstexpnstypetbl (expnstypeid integer, type text, instid integer, exptype integer, descr text, cid text, cehid text, head text);
create table tinstexpnsliabilitytbl (expnstransid integer, enttype text, amount numeric, instid integer, expnstypeid integer, type text, cehid text, head text, cid text, dt text, mode text, bankname text, accountno text);
create table tstudfeestranstbl (transid serial primary key, studid integer, instid integer, batchid integer, feespaid numeric, enttype text, lentry text default '1', mode text, bankname text, accountno text, profile text default '1');
create table tdepositetbl (depid serial primary key, amount numeric, enttype text, instid integer, mode text, status text, bankname text, accountno text);
