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
alter table tbatchtbl add column if not exists prevbatch text;
create table pclasstbl (classid serial primary key, classname text);
create table tinstclasstbl (instid integer, classid integer, batchid text, ctype text, op text);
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
create table tstudenttbl (studid serial primary key, usrid integer, instid integer, classid integer, batchid integer, secdesc text, subdiv text, rollno text, remark text, status integer default 1, ctype text default '0', regno text, height text, weight text);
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
