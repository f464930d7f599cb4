-- Stands in for the app's SOAP backend: its tables, columns named as the app's entity beans name their fields (TINYINT = boolean field).
CREATE TABLE CmsCust(memberid INT AUTO_INCREMENT, custid VARCHAR(20) PRIMARY KEY, custname VARCHAR(60), realname VARCHAR(60), custpwd VARCHAR(64),
  provid VARCHAR(12), provname VARCHAR(30), cityid VARCHAR(12), cityname VARCHAR(30), areaid VARCHAR(12), areaname VARCHAR(30),
  certtype VARCHAR(4), certtypename VARCHAR(20), certcode VARCHAR(30), custmobile VARCHAR(20), custemail VARCHAR(60), verifyemail TINYINT DEFAULT 0,
  custsex VARCHAR(4), custsexname VARCHAR(8), birthdate TIMESTAMP, custavatar VARCHAR(200), custsign VARCHAR(200),
  membertype VARCHAR(4), membertypename VARCHAR(20), memberlevel VARCHAR(4), memberlevelname VARCHAR(20), custstatus VARCHAR(4) DEFAULT '01', custstatusname VARCHAR(20) DEFAULT '正常',
  registerdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, lastlogindate TIMESTAMP, lastloginip VARCHAR(40), modifydate TIMESTAMP, errorpwd INT DEFAULT 0, islock TINYINT DEFAULT 0,
  remark VARCHAR(200), custjob VARCHAR(60), custpoint INT DEFAULT 0, hispoint INT DEFAULT 0, custgrowth INT DEFAULT 0, custsource VARCHAR(4), custsourcename VARCHAR(20),
  wxopenid VARCHAR(60), qqcode VARCHAR(20), custquestion VARCHAR(100), custanswer VARCHAR(100), Explevelname VARCHAR(20), Exptypename VARCHAR(20));
CREATE TABLE CmsCustModel(custid VARCHAR(20), custmodel VARCHAR(4), custmodelname VARCHAR(20));
CREATE TABLE VerifyCode(custmobile VARCHAR(20), codetype VARCHAR(4), verifycode VARCHAR(8), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(custmobile, codetype));
CREATE TABLE CmsCustFollow(followid INT AUTO_INCREMENT PRIMARY KEY, custid VARCHAR(20), followcust VARCHAR(20), followstatus VARCHAR(4), followdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE Attach(attachurl VARCHAR(200) PRIMARY KEY, attachname VARCHAR(100), custid VARCHAR(20), content BLOB, uploaddate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

CREATE TABLE ConColumn(columnid VARCHAR(10) PRIMARY KEY, columnname VARCHAR(40), columnpid VARCHAR(10), columndepth INT, conclass VARCHAR(4), conclassname VARCHAR(20),
  sortorder INT DEFAULT 0, columnimage VARCHAR(200), islist TINYINT DEFAULT 1, iscomment TINYINT DEFAULT 1, isdisplay TINYINT DEFAULT 0, iscontent TINYINT DEFAULT 1);
CREATE TABLE ConBase(conid INT AUTO_INCREMENT PRIMARY KEY, columnid VARCHAR(10), columnname VARCHAR(40), contitle VARCHAR(200), contag VARCHAR(100), concontent CLOB,
  consource VARCHAR(60), contitleimage VARCHAR(1000), custid VARCHAR(20), custname VARCHAR(60), custavatar VARCHAR(200), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  modifydate TIMESTAMP, modifyserial VARCHAR(40), bonpoints INT DEFAULT 0, iscomment TINYINT DEFAULT 1, istop TINYINT DEFAULT 0, ishot TINYINT DEFAULT 0,
  isrecomm TINYINT DEFAULT 0, isanonymous TINYINT DEFAULT 0, constatus VARCHAR(4) DEFAULT '01', constatusname VARCHAR(20), contype VARCHAR(4) DEFAULT '01', contypename VARCHAR(20),
  conclass VARCHAR(4), conclassname VARCHAR(20), viewcount INT DEFAULT 0, commentcount INT DEFAULT 0, collectcount INT DEFAULT 0, sharecount INT DEFAULT 0,
  likecount INT DEFAULT 0, disscount INT DEFAULT 0, lon DOUBLE DEFAULT 0, lat DOUBLE DEFAULT 0, conaddr VARCHAR(200), areaid VARCHAR(12), entid VARCHAR(20));
CREATE TABLE ConMedia(conid INT, attachuuid VARCHAR(40), attachname VARCHAR(100), attachurl VARCHAR(200), filetype VARCHAR(4), filetypename VARCHAR(20),
  isdefault TINYINT DEFAULT 0, sortorder INT DEFAULT 0, custid VARCHAR(20), custname VARCHAR(60), modifyserial VARCHAR(40));
CREATE TABLE ConCust(conid INT, custid VARCHAR(20), custname VARCHAR(60));
CREATE TABLE ConVisit(visitid INT AUTO_INCREMENT PRIMARY KEY, conid INT, custid VARCHAR(20), custname VARCHAR(60), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  visittype VARCHAR(4), visittypename VARCHAR(20));
CREATE TABLE ConComment(commentid INT AUTO_INCREMENT PRIMARY KEY, conid INT, commentcontent VARCHAR(2000), custid VARCHAR(20), custname VARCHAR(60), custavatar VARCHAR(200),
  trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, createdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, isbest TINYINT DEFAULT 0, isprivate TINYINT DEFAULT 0, isanonymous TINYINT DEFAULT 0,
  commenttype VARCHAR(4), commenttypename VARCHAR(20), commentstatus VARCHAR(4) DEFAULT '01', commentstatusname VARCHAR(20));
CREATE TABLE ConTopic(topicid INT AUTO_INCREMENT PRIMARY KEY, topicname VARCHAR(100), topicshort VARCHAR(40), topicintro VARCHAR(1000), topictype VARCHAR(4), topictypename VARCHAR(20),
  topicstatus VARCHAR(4), topicstatusname VARCHAR(20), manuser VARCHAR(40), linktele VARCHAR(30), topicdept VARCHAR(100), topicbegin TIMESTAMP, topicend TIMESTAMP,
  topicimage VARCHAR(200), thumbimage VARCHAR(200), sortorder INT DEFAULT 0, tranuser VARCHAR(20), tranusername VARCHAR(40), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE ConTopicColumn(topicid INT, columnid INT, columnname VARCHAR(40), sortorder INT DEFAULT 0);
CREATE TABLE ConTopicDetail(topicid INT, columnid INT, conid INT, sortorder INT DEFAULT 0);
CREATE TABLE VideoDevice(videoid VARCHAR(20) PRIMARY KEY, entid VARCHAR(20), videoname VARCHAR(60), videobrand VARCHAR(40), videoposition VARCHAR(100), httpurl VARCHAR(300));

CREATE TABLE EntBase(entid VARCHAR(20) PRIMARY KEY, entname VARCHAR(100), entshort VARCHAR(40), enttype VARCHAR(4), enttypename VARCHAR(20), entscale VARCHAR(4),
  entscalename VARCHAR(20), creditcode VARCHAR(30), entaddress VARCHAR(200), entintro VARCHAR(2000), entscope VARCHAR(500), entleader VARCHAR(40), leadertele VARCHAR(30),
  entmanager VARCHAR(40), managertele VARCHAR(30), entlat VARCHAR(20), entlong VARCHAR(20), areaid VARCHAR(12), areaname VARCHAR(30), isdemo INT DEFAULT 0, entstatus INT DEFAULT 1);
CREATE TABLE EntCust(entid VARCHAR(20), custid VARCHAR(20));
CREATE TABLE EntColumn(entid VARCHAR(20), coltype VARCHAR(4), columnname VARCHAR(40), sortorder INT DEFAULT 0);
CREATE TABLE EntBrand(brandid VARCHAR(20) PRIMARY KEY, entid VARCHAR(20), brandname VARCHAR(100), brandclass VARCHAR(4), branddesc VARCHAR(2000), brandimgae VARCHAR(200),
  linkman VARCHAR(40), linkmobile VARCHAR(20), linktele VARCHAR(30), remark VARCHAR(200));
CREATE TABLE EntProduct(productid VARCHAR(20) PRIMARY KEY, brandid VARCHAR(20), entid VARCHAR(20), productname VARCHAR(100), markettime VARCHAR(20));
CREATE TABLE EntAuth(tranid INT AUTO_INCREMENT PRIMARY KEY, entid VARCHAR(20), authcode VARCHAR(40), authtype VARCHAR(4), authtypename VARCHAR(20), authdate TIMESTAMP,
  authlevel VARCHAR(4), authlevelname VARCHAR(20), authdesc VARCHAR(500), tranuser VARCHAR(20), tranusername VARCHAR(40), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE EntCustApply(tranid INT AUTO_INCREMENT PRIMARY KEY, custid VARCHAR(20), entid VARCHAR(20), applydesc VARCHAR(500), applydate TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  tranuser VARCHAR(20), checkdate TIMESTAMP, checkresult VARCHAR(4) DEFAULT '01', checkresultname VARCHAR(20), checkopinion VARCHAR(500));

CREATE TABLE ExpCust(expid VARCHAR(20) PRIMARY KEY, custid VARCHAR(20), custname VARCHAR(60), expmodel VARCHAR(4), expmodelname VARCHAR(20), exptype VARCHAR(4), exptypename VARCHAR(20),
  political VARCHAR(4), politicalname VARCHAR(20), expimage VARCHAR(200), custsex VARCHAR(4), custsexname VARCHAR(8), birthdate TIMESTAMP, provid VARCHAR(12), provname VARCHAR(30),
  cityid VARCHAR(12), cityname VARCHAR(30), areaid VARCHAR(12), areaname VARCHAR(30), explevel VARCHAR(4), explevelname VARCHAR(20), workyear INT DEFAULT 0, workdate TIMESTAMP,
  workpost VARCHAR(60), deptaddress VARCHAR(200), custdept VARCHAR(100), exptitle VARCHAR(4), exptitlename VARCHAR(20), technicatitle VARCHAR(40), education VARCHAR(4),
  educationname VARCHAR(20), custmajor VARCHAR(60), socialpost VARCHAR(100), custemail VARCHAR(60), workexperience VARCHAR(2000), projectexperience VARCHAR(2000), papers VARCHAR(2000),
  expstatus VARCHAR(4) DEFAULT '01', expstatusname VARCHAR(20), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, tranuser VARCHAR(20), tranusername VARCHAR(40), sortOrder INT DEFAULT 0);
CREATE TABLE ExpApply(tranid VARCHAR(40) PRIMARY KEY, expid VARCHAR(20), custid VARCHAR(20), custname VARCHAR(60), applydesc VARCHAR(500), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
  tranuser VARCHAR(20), tranusername VARCHAR(40), checkdate TIMESTAMP, checkresult VARCHAR(4) DEFAULT '01', checkresultname VARCHAR(20) DEFAULT '待审核', checkopinion VARCHAR(500),
  exptype VARCHAR(4), exptypename VARCHAR(20), explevel VARCHAR(4), explevelname VARCHAR(20), expimage VARCHAR(200), custsex VARCHAR(4), custsexname VARCHAR(8), custemail VARCHAR(60),
  birthdate TIMESTAMP, workdate TIMESTAMP, political VARCHAR(4), politicalname VARCHAR(20), provid VARCHAR(12), provname VARCHAR(30), cityid VARCHAR(12), cityname VARCHAR(30),
  areaid VARCHAR(12), areaname VARCHAR(30), workyear INT DEFAULT 0, custdept VARCHAR(100), exptitle VARCHAR(4), exptitlename VARCHAR(20), education VARCHAR(4),
  educationname VARCHAR(20), expmodel VARCHAR(4), expmodelname VARCHAR(20));

CREATE TABLE ExpHonor(honorid VARCHAR(20) PRIMARY KEY, expid VARCHAR(20), custname VARCHAR(60), honorname VARCHAR(200), honordate TIMESTAMP, honorlevel VARCHAR(4),
  honorlevelname VARCHAR(20), honorphoto VARCHAR(200), tranuser VARCHAR(20), tranusername VARCHAR(40), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

CREATE TABLE FarmKnowledge(infoid VARCHAR(20) PRIMARY KEY, infotitle VARCHAR(200), infocontent VARCHAR(4000), infotype VARCHAR(4), infostatus INT DEFAULT 1,
  postuser VARCHAR(40), postdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

CREATE TABLE WorkTask(taskid VARCHAR(20) PRIMARY KEY, custid VARCHAR(20), tasktitle VARCHAR(200), taskcontent VARCHAR(2000), tasktype VARCHAR(4), tasktypename VARCHAR(20),
  tasklevel VARCHAR(4), tasklevelname VARCHAR(20), taskstatus VARCHAR(4), taskstatusname VARCHAR(20), taskbegin TIMESTAMP, taskend TIMESTAMP);
CREATE TABLE WorkTaskWork(tranid VARCHAR(40) PRIMARY KEY, taskid VARCHAR(20), custid VARCHAR(20), custname VARCHAR(60), finishcontent VARCHAR(2000),
  finishdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, isreport TINYINT DEFAULT 1, reportdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, taskstatus VARCHAR(4), taskstatusname VARCHAR(20));
CREATE TABLE WorkEvent(eventid VARCHAR(20) PRIMARY KEY, eventname VARCHAR(200), eventcontent VARCHAR(4000), eventimage VARCHAR(200), eventbegin TIMESTAMP, eventend TIMESTAMP,
  eventstatus VARCHAR(4), eventstatusname VARCHAR(20), conductdept VARCHAR(100), areaids VARCHAR(500), custmodels VARCHAR(100), membercount INT DEFAULT 0, attendcount INT DEFAULT 0);
CREATE TABLE WorkEventSign(tranid VARCHAR(40) PRIMARY KEY, eventid VARCHAR(20), eventname VARCHAR(200), custid VARCHAR(20), custname VARCHAR(60), custmobile VARCHAR(20),
  certcode VARCHAR(30), custdept VARCHAR(100), custschool VARCHAR(100), custmodel VARCHAR(4), provid VARCHAR(12), provname VARCHAR(30), cityid VARCHAR(12), cityname VARCHAR(30),
  areaid VARCHAR(12), areaname VARCHAR(30), signdate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, signstatus VARCHAR(4), signstatusname VARCHAR(20),
  approvalstatus VARCHAR(4) DEFAULT '01', approvaldec VARCHAR(500));
CREATE TABLE WorkNotice(noticeid VARCHAR(20) PRIMARY KEY, noticetitle VARCHAR(200), noticecontent VARCHAR(4000), noticetype VARCHAR(4), noticetypename VARCHAR(20), canceldate TIMESTAMP,
  noticestatus VARCHAR(4), noticestatusname VARCHAR(20), custmodels VARCHAR(100), custmodelnames VARCHAR(200), sortorder INT DEFAULT 0, isreply TINYINT DEFAULT 0, isfile TINYINT DEFAULT 0,
  tranuser VARCHAR(20), tranusername VARCHAR(40), trandate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, areaids VARCHAR(500), areanames VARCHAR(500));
CREATE TABLE WorkNoticeCust(noticeid VARCHAR(20), custid VARCHAR(20), isView TINYINT DEFAULT 0, isReply TINYINT DEFAULT 0, replycontent VARCHAR(2000), viewdate TIMESTAMP);

CREATE TABLE AppVersion(verCode INT, verUrl VARCHAR(300), verInfo VARCHAR(1000));
