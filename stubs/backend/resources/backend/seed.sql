-- Stands in for the app's SOAP backend: seed data (plain texts written for the stand-in; images are plain one-colour placeholders).
INSERT INTO CmsCust(custid, custname, realname, custpwd, provid, provname, cityid, cityname, areaid, areaname, certtype, certtypename, certcode, custmobile, custemail,
  custsex, custsexname, birthdate, membertype, membertypename, memberlevel, memberlevelname, registerdate, custsource, custsourcename, custsign, Explevelname, Exptypename) VALUES
 ('10001', '示范用户', '张农', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310112', '闵行区', '01', '身份证', '310112198001011234', '13800000000', 'demo@example.com',
  '1', '男', TIMESTAMP '1980-01-01 00:00:00', '2', '认证会员', '01', '普通', TIMESTAMP '2023-03-01 09:00:00', '1', 'App', '种好每一季', '', ''),
 ('10002', '李专家', '李明', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310117', '松江区', '01', '身份证', '310117197505052222', '13800000002', '',
  '1', '男', TIMESTAMP '1975-05-05 00:00:00', '3', '专家会员', '02', '高级', TIMESTAMP '2022-06-01 09:00:00', '1', 'App', '水稻栽培', '正高级', '种植'),
 ('10003', '王专家', '王芳', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310151', '崇明区', '01', '身份证', '310151198203033333', '13800000003', '',
  '2', '女', TIMESTAMP '1982-03-03 00:00:00', '3', '专家会员', '02', '高级', TIMESTAMP '2022-06-02 09:00:00', '1', 'App', '水产养殖', '副高级', '水产'),
 ('10004', '赵专家', '赵强', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310120', '奉贤区', '01', '身份证', '310120197807074444', '13800000004', '',
  '1', '男', TIMESTAMP '1978-07-07 00:00:00', '3', '专家会员', '01', '普通', TIMESTAMP '2022-06-03 09:00:00', '1', 'App', '畜牧兽医', '中级', '畜牧'),
 ('10005', '孙专家', '孙伟', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310115', '浦东新区', '01', '身份证', '310115198609095555', '13800000005', '',
  '1', '男', TIMESTAMP '1986-09-09 00:00:00', '3', '专家会员', '01', '普通', TIMESTAMP '2022-06-04 09:00:00', '1', 'App', '农机维修', '初级', '农机'),
 ('10006', '陈农户', '陈云', RAWTOHEX(HASH('SHA-256', 'Abc123')), '310000', '上海市', '310100', '上海市', '310117', '松江区', '01', '身份证', '310117199001016666', '13800000006', '',
  '1', '男', TIMESTAMP '1990-01-01 00:00:00', '1', '普通会员', '01', '普通', TIMESTAMP '2023-04-01 09:00:00', '1', 'App', '', '', '');
INSERT INTO CmsCustModel(custid, custmodel, custmodelname) VALUES ('10001', '03', '种植户'), ('10001', '04', '企业用户'), ('10002', '02', '专家'), ('10003', '02', '专家'),
 ('10004', '02', '专家'), ('10005', '02', '专家'), ('10006', '03', '种植户');
INSERT INTO CmsCustFollow(custid, followcust, followstatus, followdate) VALUES ('10001', '10002', '01', TIMESTAMP '2024-03-01 10:00:00'), ('10001', '10003', '01', TIMESTAMP '2024-03-02 10:00:00');

INSERT INTO ConColumn(columnid, columnname, columnpid, columndepth, conclass, conclassname, sortorder, isdisplay) VALUES
 ('0201', '问答', '0200', 2, '02', '问答', 1, 0),
 ('0301', '培训视频', '0300', 2, '03', '培训', 1, 0),
 ('0400', '农业知识', '0', 1, '04', '知识', 1, 0),
 ('0401', '农情动态', '0', 1, '04', '知识', 2, 1),
 ('0403', '科技成果', '0', 1, '04', '知识', 3, 1),
 ('0404', '种植模式', '0', 1, '04', '知识', 4, 1),
 ('0410', '水稻', '0400', 2, '04', '知识', 1, 0),
 ('0411', '蔬菜', '0400', 2, '04', '知识', 2, 0),
 ('0412', '果树', '0400', 2, '04', '知识', 3, 0),
 ('0431', '新品种', '0403', 2, '04', '知识', 1, 0),
 ('0432', '新技术', '0403', 2, '04', '知识', 2, 0);
INSERT INTO ConBase(conid, columnid, columnname, contitle, concontent, consource, contitleimage, custid, custname, trandate, istop, ishot, isrecomm, constatus, constatusname,
  contype, contypename, conclass, conclassname, viewcount, commentcount, collectcount, sharecount, likecount, areaid) VALUES
 (1, '0410', '水稻', '早稻育秧关键技术要点', '## 育秧准备 选用抗倒伏品种，浸种前晒种一天。 Seedbed preparation: level the bed and keep the water shallow.', '上海农技云', 'con/rice-seedling.jpg',
  '10002', '李专家', TIMESTAMP '2024-04-01 08:00:00', 1, 1, 1, '01', '正常', '01', '信息', '04', '知识', 120, 1, 1, 1, 5, '310117'),
 (2, '0411', '蔬菜', '设施蔬菜春季管理', '大棚蔬菜春季注意通风降湿，预防灰霉病。 Ventilate greenhouses at noon.', '上海农技云', 'con/greenhouse.jpg',
  '10002', '李专家', TIMESTAMP '2024-04-03 08:00:00', 0, 1, 1, '01', '正常', '01', '信息', '04', '知识', 80, 0, 0, 0, 3, '310117'),
 (3, '0412', '果树', '桃树春季修剪方法', '疏除过密枝，保留健壮结果枝。', '示范用户', 'con/peach-pruning.jpg',
  '10001', '示范用户', TIMESTAMP '2024-04-05 08:00:00', 0, 0, 1, '01', '正常', '01', '信息', '04', '知识', 20, 0, 0, 0, 0, '310112'),
 (4, '0401', '农情动态', '稻飞虱发生趋势预报', '预计五月下旬稻飞虱进入迁入高峰，请及时防治。', '植保站', '',
  '10002', '李专家', TIMESTAMP '2024-05-10 08:00:00', 0, 0, 0, '01', '正常', '01', '信息', '04', '知识', 40, 0, 0, 0, 0, '310117'),
 (5, '0401', '农情动态', '小麦赤霉病防控提示', 'Wheat scab: spray at early flowering.', '植保站', '',
  '10002', '李专家', TIMESTAMP '2024-04-20 08:00:00', 0, 0, 0, '01', '正常', '01', '信息', '04', '知识', 35, 0, 0, 0, 0, '310117'),
 (6, '0431', '新品种', '优质粳稻新品种推介', '新品种口感好、抗病性强，适合本地种植。', '农科院', 'con/new-rice.jpg',
  '10002', '李专家', TIMESTAMP '2024-03-15 08:00:00', 1, 0, 0, '01', '正常', '01', '信息', '04', '知识', 60, 0, 0, 0, 1, '310117'),
 (7, '0432', '新技术', '稻田无人机飞防技术', '无人机飞防效率高，注意风速和药液配比。', '农科院', '',
  '10005', '孙专家', TIMESTAMP '2024-03-20 08:00:00', 0, 0, 0, '01', '正常', '01', '信息', '04', '知识', 45, 0, 0, 0, 0, '310115'),
 (8, '0404', '种植模式', '稻麦轮作种植模式', '稻麦两熟制，秸秆还田培肥地力。', '农技中心', '',
  '10002', '李专家', TIMESTAMP '2024-02-10 08:00:00', 0, 0, 0, '01', '正常', '01', '信息', '04', '知识', 30, 0, 0, 0, 0, '310117'),
 (9, '0201', '问答', '水稻叶片发黄是什么原因？', '', '上海农技云', '',
  '10001', '示范用户', TIMESTAMP '2024-05-01 09:00:00', 1, 1, 0, '01', '正常', '01', '信息', '02', '问答', 15, 1, 0, 0, 1, '310112'),
 (10, '0201', '问答', '鱼塘水发绿怎么处理？', '', '上海农技云', 'con/pond-1.jpg;con/pond-2.jpg',
  '10006', '陈农户', TIMESTAMP '2024-05-02 09:00:00', 0, 1, 0, '01', '正常', '01', '信息', '02', '问答', 12, 1, 0, 0, 0, '310117'),
 (11, '0201', '问答', '生猪夏季防暑有哪些措施？', '', '上海农技云', '',
  '10004', '赵专家', TIMESTAMP '2024-05-03 09:00:00', 0, 0, 0, '01', '正常', '01', '信息', '02', '问答', 8, 0, 0, 0, 0, '310120'),
 (12, '0301', '培训视频', '水稻机插秧操作培训', '机插秧作业流程讲解。', '农技中心', 'con/video1.jpg',
  '10002', '李专家', TIMESTAMP '2024-01-10 09:00:00', 0, 0, 0, '01', '正常', '03', '视频', '03', '培训', 200, 0, 0, 0, 10, '310117'),
 (13, '0301', '培训视频', 'Greenhouse drip irrigation', '滴灌系统安装与维护。', '农技中心', 'con/video2.jpg',
  '10005', '孙专家', TIMESTAMP '2024-01-20 09:00:00', 0, 0, 0, '01', '正常', '03', '视频', '03', '培训', 90, 0, 0, 0, 2, '310115');
ALTER TABLE ConBase ALTER COLUMN conid RESTART WITH 100;
INSERT INTO ConMedia(conid, attachuuid, attachname, attachurl, filetype, filetypename, isdefault, sortorder) VALUES
 (12, 'm12', 'rice-transplant.mp4', 'video/rice-transplant.mp4', '99', '视频', 1, 1), (13, 'm13', 'drip.mp4', 'video/drip.mp4', '99', '视频', 1, 1);
INSERT INTO ConBase(conid, columnid, columnname, contitle, concontent, consource, contitleimage, custid, custname, trandate, constatus, constatusname,
  contype, contypename, conclass, conclassname, viewcount, likecount, areaid) VALUES
 (14, '0301', '培训视频', '测土配方施肥图解', '按土壤检测结果确定氮磷钾用量。', '农技中心', '', '10002', '李专家', TIMESTAMP '2024-01-05 09:00:00', '01', '正常',
  '03', '视频', '03', '培训', 30, 0, '310117');
INSERT INTO ConBase(conid, columnid, columnname, contitle, concontent, consource, contitleimage, custid, custname, trandate, constatus, constatusname,
  contype, contypename, conclass, conclassname, viewcount, likecount, areaid) VALUES
 (15, '0301', '培训视频', '水稻病虫害识别图谱', '常见水稻病虫害的田间症状。', '植保站', '', '10002', '李专家', TIMESTAMP '2024-01-01 09:00:00', '01', '正常',
  '03', '视频', '03', '培训', 12, 0, '310117');
INSERT INTO ConMedia(conid, attachuuid, attachname, attachurl, filetype, filetypename, isdefault, sortorder) VALUES (14, 'm14', 'fertilizer-chart.png', 'train/fertilizer-chart.png', '02', '图片', 1, 1),
 (15, 'm15', 'pest-chart.png', 'train/pest-chart.png', '02', '图片', 1, 1);
INSERT INTO Attach(attachurl, attachname, custid, content) VALUES ('train/fertilizer-chart.png', 'fertilizer-chart.png', '10002',
  X'89504E470D0A1A0A0000000D4948445200000004000000040802000000269309290000001049444154789C63D09B170D470CC47100DCD3127176BDA6160000000049454E44AE426082');
INSERT INTO Attach(attachurl, attachname, custid, content) VALUES
 ('con/rice-seedling.jpg', 'rice-seedling.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F099C98015310C2D09007212394177808CD70000000049454E44AE426082'),
 ('con/peach-pruning.jpg', 'peach-pruning.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F89034092B62185A12005F0979015486A51A0000000049454E44AE426082'),
 ('con/greenhouse.jpg', 'greenhouse.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000104944415478DA636098D6811D0D2D0900CE5D4781E37A5CE30000000049454E44AE426082'),
 ('con/new-rice.jpg', 'new-rice.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63387BC7122B62185A12003A89788178B62C580000000049454E44AE426082'),
 ('con/pond-1.jpg', 'pond-1.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63509CF6192B62185A120068AF6A819D4534D10000000049454E44AE426082'),
 ('con/pond-2.jpg', 'pond-2.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63605EF9052B62185A120066E06801D9C7E4830000000049454E44AE426082'),
 ('con/video1.jpg', 'video1.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63A80CF5C08A1886960400349D4581A3E6D2D40000000049454E44AE426082'),
 ('con/video2.jpg', 'video2.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA6348A8EDC68A188696040020155A018DFBE0640000000049454E44AE426082'),
 ('topic/rice.jpg', 'rice.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63E83EEC8515310C2D0900EB51660144A25B210000000049454E44AE426082'),
 ('topic/rice-s.jpg', 'rice-s.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63C8986F8115310C2D090035994FC11BA2085D0000000049454E44AE426082'),
 ('topic/veg.jpg', 'veg.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000104944415478DA6360D873053B1A5A1200DE0264011F7E41D70000000049454E44AE426082'),
 ('topic/veg-s.jpg', 'veg-s.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000104944415478DA636098BE1C3B1A5A1200E6CA4F81AF70548D0000000049454E44AE426082'),
 ('brand/maogang.jpg', 'maogang.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F87F901D2B62185A1200B05C71C10F6642C50000000049454E44AE426082'),
 ('brand/tomato.jpg', 'tomato.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F8E26C8615310C2D0900D7555B4149AF23DA0000000049454E44AE426082'),
 ('brand/crab.jpg', 'crab.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F81FAE8415310C2D0900F2245E01399A0DC70000000049454E44AE426082'),
 ('brand/peach.jpg', 'peach.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63F83F83012B62185A120001E065C12AA543B00000000049454E44AE426082'),
 ('exp/li.jpg', 'li.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63B00FDC8A15310C2D0900A2195141738052890000000049454E44AE426082'),
 ('exp/wang.jpg', 'wang.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA6398A3BE012B62185A120038E45CC1268753080000000049454E44AE426082'),
 ('exp/zhao.jpg', 'zhao.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA637829978C15310C2D09007E555A81555E70C70000000049454E44AE426082'),
 ('exp/sun.jpg', 'sun.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000104944415478DA63604848C18E869604000CE531014A6C8F7B0000000049454E44AE426082'),
 ('event/rice.jpg', 'rice.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63D0AB35C28A1886960400960337418AFDEB7C0000000049454E44AE426082'),
 ('event/veg.jpg', 'veg.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000104944415478DA6360C88CC18E8696040027E531413A34D6C60000000049454E44AE426082'),
 ('event/machine.jpg', 'machine.jpg', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63708D4AC18A1886960400457F40C1FC817BB80000000049454E44AE426082'),
 ('train/pest-chart.png', 'pest-chart.png', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC000000114944415478DA63D82E238315310C2D09007FE13BC1F2FB5D270000000049454E44AE426082'),
 ('static/avatar.png', 'avatar.png', '', X'89504E470D0A1A0A0000000D49484452000000080000000808020000004B6D29DC0000000F4944415478DA63988703300C2D09004D7A7681CE4AD8A30000000049454E44AE426082'),
 ('download/app.apk', 'app.apk', '', X'504B0506000000000000000000000000000000000000');
INSERT INTO ConCust(conid, custid, custname) VALUES (9, '10002', '李专家'), (10, '10003', '王专家');
INSERT INTO ConComment(conid, commentcontent, custid, custname, trandate, createdate, commenttype, commenttypename, commentstatus, commentstatusname) VALUES
 (1, '讲得很清楚，谢谢！', '10001', '示范用户', TIMESTAMP '2024-04-02 10:00:00', TIMESTAMP '2024-04-02 10:00:00', '01', '评论', '01', '正常'),
 (9, '可能是缺氮或根系受损，建议追施尿素并检查水层。', '10002', '李专家', TIMESTAMP '2024-05-01 12:00:00', TIMESTAMP '2024-05-01 12:00:00', '02', '回答', '01', '正常'),
 (10, '可适量换水并施用微生物制剂调水。', '10001', '示范用户', TIMESTAMP '2024-05-02 12:00:00', TIMESTAMP '2024-05-02 12:00:00', '02', '回答', '01', '正常');
INSERT INTO ConVisit(conid, custid, custname, trandate, visittype, visittypename) VALUES
 (1, '10001', '示范用户', TIMESTAMP '2024-04-02 10:05:00', '05', '收藏'), (1, '10001', '示范用户', TIMESTAMP '2024-04-02 10:06:00', '07', '分享'),
 (2, '10001', '示范用户', TIMESTAMP '2024-04-04 10:00:00', '06', '点赞');
INSERT INTO ConTopic(topicid, topicname, topicshort, topicintro, topictype, topictypename, topicstatus, topicstatusname, manuser, linktele, topicdept, topicbegin, topicend,
  topicimage, thumbimage, sortorder, trandate) VALUES
 (1, '水稻绿色高产专题', '水稻', '汇集水稻育秧、栽培与病虫防治的实用文章。', '01', '专题', '01', '发布', '李明', '021-00000001', '上海市农技中心',
  TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-12-31 00:00:00', 'topic/rice.jpg', 'topic/rice-s.jpg', 1, TIMESTAMP '2024-01-01 00:00:00'),
 (2, '设施蔬菜专题', '蔬菜', 'Greenhouse vegetables: management through the seasons.', '01', '专题', '01', '发布', '李明', '021-00000001', '上海市农技中心',
  TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2024-12-31 00:00:00', 'topic/veg.jpg', 'topic/veg-s.jpg', 2, TIMESTAMP '2024-01-02 00:00:00'),
 (3, '旧专题', '旧', '已下线的专题。', '01', '专题', '02', '下线', '', '', '', NULL, NULL, '', '', 3, TIMESTAMP '2023-01-01 00:00:00');
INSERT INTO ConTopic(topicid, topicname, topicshort, topicintro, topictype, topictypename, topicstatus, topicstatusname, topicdept, sortorder, trandate) VALUES
 (4, '果树栽培专题', '果树', '果树修剪、授粉与疏果。', '01', '专题', '01', '发布', '上海市农技中心', 4, TIMESTAMP '2024-01-04 00:00:00'),
 (5, '水产养殖专题', '水产', '鱼塘水质调控与病害防治。', '01', '专题', '01', '发布', '上海市农技中心', 5, TIMESTAMP '2024-01-05 00:00:00'),
 (6, '畜禽养殖专题', '畜牧', 'Livestock care through the hot season.', '01', '专题', '01', '发布', '上海市农技中心', 6, TIMESTAMP '2024-01-06 00:00:00'),
 (7, '农机作业专题', '农机', '农机维修与安全作业。', '01', '专题', '01', '发布', '上海市农技中心', 7, TIMESTAMP '2024-01-07 00:00:00'),
 (8, '绿色植保专题', '植保', '病虫害绿色防控技术。', '01', '专题', '01', '发布', '上海市农技中心', 8, TIMESTAMP '2024-01-08 00:00:00'),
 (9, '土壤肥料专题', '土肥', '测土配方施肥。', '01', '专题', '01', '发布', '上海市农技中心', 9, TIMESTAMP '2024-01-09 00:00:00');
ALTER TABLE ConTopic ALTER COLUMN topicid RESTART WITH 100;
INSERT INTO ConTopicColumn(topicid, columnid, columnname, sortorder) VALUES (1, 1, '栽培技术', 1), (1, 2, '病虫防治', 2), (2, 3, '棚室管理', 1);
INSERT INTO ConTopicDetail(topicid, columnid, conid, sortorder) VALUES (1, 1, 1, 1), (1, 1, 6, 2), (1, 2, 4, 3), (1, 2, 5, 4), (2, 3, 2, 1);

INSERT INTO EntBase(entid, entname, entshort, enttype, enttypename, entscale, entscalename, creditcode, entaddress, entintro, entscope, entleader, leadertele,
  entmanager, managertele, entlat, entlong, areaid, areaname, isdemo, entstatus) VALUES
 ('E0001', '松江稻米种植合作社', '松江稻米', '04', '种植基地', '02', '中型', '91310117000000001A', '上海市松江区泖港镇示范路1号', '以优质稻米种植为主的示范基地。', '水稻种植、稻米加工',
  '周社长', '021-57000001', '吴经理', '13900000001', '30.9431', '121.2216', '310117', '松江区', 1, 1),
 ('E0002', '崇明生态农资服务社', '崇明农资', '03', '农资销售', '01', '小型', '91310151000000002B', '上海市崇明区城桥镇农资街8号', '提供化肥、农药与种子的农资门店。', '农资销售',
  '郑店长', '021-59000002', '钱经理', '13900000002', '31.6230', '121.3970', '310151', '崇明区', 1, 1),
 ('E0003', '奉贤农业经营管理公司', '奉贤农经', '02', '农业经营', '03', '大型', '91310120000000003C', '上海市奉贤区南桥镇经营路3号', 'Farm management and sales of local produce.', '农产品经营',
  '冯总', '021-57100003', '褚经理', '13900000003', '30.9180', '121.4740', '310120', '奉贤区', 0, 1),
 ('E0004', '闵行蔬菜科研示范园', '闵行蔬菜', '04', '科研种植基地', '02', '中型', '91310112000000004D', '上海市闵行区浦江镇科研路6号', '蔬菜新品种试验与示范。', '蔬菜育种、种植',
  '卫主任', '021-64000004', '蒋经理', '13900000004', '31.0860', '121.5080', '310112', '闵行区', 1, 1);
INSERT INTO EntCust(entid, custid) VALUES ('E0001', '10001'), ('E0001', '10006');
INSERT INTO EntColumn(entid, coltype, columnname, sortorder) VALUES ('E0001', '1', '公司品种', 1), ('E0001', '2', '品牌产品', 2), ('E0001', '3', '实时视频', 3),
 ('E0004', '1', '公司品种', 1), ('E0004', '2', '品牌产品', 2), ('E0004', '4', '企业证书', 3);
INSERT INTO ConBase(conid, entid, contitle, consource, concontent, trandate) VALUES
 (16, 'E0001', '松江大米品种试验', '松江稻米', '本年度试种三个粳稻品种。', TIMESTAMP '2024-04-10 09:00:00'),
 (17, 'E0001', '有机肥替代试验', '松江稻米', 'Organic fertilizer trial on 20 mu.', TIMESTAMP '2024-03-10 09:00:00'),
 (18, 'E0004', '番茄新品种比较试验', '闵行蔬菜', '比较五个番茄品种的产量与口感。', TIMESTAMP '2024-04-12 09:00:00');
INSERT INTO EntBrand(brandid, entid, brandname, brandclass, branddesc, brandimgae, linkman, linkmobile, linktele, remark) VALUES
 ('B0001', 'E0001', '泖港大米', '01', '松江优质粳米，米粒饱满。', 'brand/maogang.jpg', '吴经理', '13900000001', '021-57000001', ''),
 ('B0002', 'E0004', '浦江番茄', '02', '闵行设施番茄，酸甜适口。', 'brand/tomato.jpg', '蒋经理', '13900000004', '021-64000004', ''),
 ('B0003', 'E0002', '崇明清水蟹', '12', '崇明生态养殖河蟹。', 'brand/crab.jpg', '钱经理', '13900000002', '021-59000002', ''),
 ('B0004', 'E0003', '奉贤黄桃', '08', 'Fengxian yellow peach.', 'brand/peach.jpg', '褚经理', '13900000003', '021-57100003', '');
INSERT INTO EntProduct(productid, brandid, entid, productname, markettime) VALUES
 ('P0001', 'B0001', 'E0001', '泖港大米 5kg', '2023-11-01'), ('P0002', 'B0001', 'E0001', '泖港大米 10kg', '2023-11-01'),
 ('P0003', 'B0002', 'E0004', '浦江番茄礼盒', '2024-05-01'), ('P0004', 'B0004', 'E0003', '黄桃 2.5kg', '2023-07-15');
INSERT INTO VideoDevice(videoid, entid, videoname, videobrand, videoposition, httpurl) VALUES
 ('V001', 'E0001', '育秧大棚', '海康', '一号育秧棚', 'http://media.example:65100/welretro/file/video/live-v001.mp4'), ('V002', 'E0001', '稻田东区', '海康', '东区田头', 'http://media.example:65100/welretro/file/video/live-v002.mp4');
INSERT INTO EntAuth(entid, authcode, authtype, authtypename, authdate, authlevel, authlevelname, authdesc, trandate) VALUES
 ('E0001', 'GAP-2023-001', '01', '绿色食品认证', TIMESTAMP '2023-06-01 00:00:00', '01', 'A级', '泖港大米获绿色食品认证。', TIMESTAMP '2023-06-01 00:00:00');
INSERT INTO EntCustApply(custid, entid, applydesc, applydate, checkresult, checkresultname) VALUES ('10001', 'E0004', '申请加入蔬菜示范园', TIMESTAMP '2024-05-05 09:00:00', '01', '待审核');

INSERT INTO ExpCust(expid, custid, custname, expmodel, expmodelname, exptype, exptypename, political, politicalname, expimage, custsex, custsexname, birthdate,
  provid, provname, cityid, cityname, areaid, areaname, explevel, explevelname, workyear, workdate, workpost, deptaddress, custdept, exptitle, exptitlename,
  technicatitle, education, educationname, custmajor, socialpost, custemail, workexperience, projectexperience, papers, expstatus, expstatusname, sortOrder) VALUES
 ('X0001', '10002', '李专家', '01', '技术专家', '01', '种植', '01', '党员', 'exp/li.jpg', '1', '男', TIMESTAMP '1975-05-05 00:00:00', '310000', '上海市', '310100', '上海市', '310117', '松江区',
  '03', '正高级', 25, TIMESTAMP '1999-07-01 00:00:00', '站长', '松江区农技站', '松江区农业技术推广站', '04', '研究员', '水稻栽培研究员', '04', '博士', '作物栽培', '市水稻协会理事', '',
  '长期从事水稻栽培技术推广。', '主持水稻绿色高产示范项目。', '发表论文十余篇。', '01', '在岗', 1),
 ('X0002', '10003', '王专家', '01', '技术专家', '02', '水产', '02', '群众', 'exp/wang.jpg', '2', '女', TIMESTAMP '1982-03-03 00:00:00', '310000', '上海市', '310100', '上海市', '310151', '崇明区',
  '02', '副高级', 18, TIMESTAMP '2006-07-01 00:00:00', '主任', '崇明区水产站', '崇明区水产技术推广站', '05', '高级工程师', '水产养殖高级工程师', '03', '硕士', '水产养殖', '', '',
  'Aquaculture extension for 18 years.', '河蟹生态养殖项目。', '', '01', '在岗', 2),
 ('X0003', '10004', '赵专家', '01', '技术专家', '03', '畜牧', '02', '群众', 'exp/zhao.jpg', '1', '男', TIMESTAMP '1978-07-07 00:00:00', '310000', '上海市', '310100', '上海市', '310120', '奉贤区',
  '01', '中级', 20, TIMESTAMP '2003-07-01 00:00:00', '兽医', '奉贤区动物疫控中心', '奉贤区动物疫病预防控制中心', '03', '兽医师', '兽医师', '02', '本科', '动物医学', '', '',
  '畜禽疫病防控。', '', '', '01', '在岗', 3),
 ('X0004', '10005', '孙专家', '01', '技术专家', '04', '农机', '02', '群众', 'exp/sun.jpg', '1', '男', TIMESTAMP '1986-09-09 00:00:00', '310000', '上海市', '310100', '上海市', '310115', '浦东新区',
  '01', '初级', 10, TIMESTAMP '2013-07-01 00:00:00', '技术员', '浦东新区农机站', '浦东新区农机技术推广站', '02', '助理工程师', '农机助理工程师', '02', '本科', '农业机械', '', '',
  '农机维修与推广。', '', '', '01', '在岗', 4);
INSERT INTO ExpHonor(honorid, expid, custname, honorname, honordate, honorlevel, honorlevelname) VALUES
 ('H0001', 'X0001', '李专家', '上海市农业技术推广先进个人', TIMESTAMP '2021-12-01 00:00:00', '02', '市级'),
 ('H0002', 'X0001', '李专家', 'Rice extension award', TIMESTAMP '2019-11-01 00:00:00', '03', '区级');
INSERT INTO ExpApply(tranid, custid, custname, applydesc, trandate, checkdate, checkresult, checkresultname, checkopinion, exptype, exptypename, exptitle, exptitlename,
  custdept, provid, provname, cityid, cityname, areaid, areaname, expmodel, expmodelname) VALUES
 ('A0001', '10001', '张农', '申请成为种植专家', TIMESTAMP '2024-02-01 09:00:00', TIMESTAMP '2024-02-05 09:00:00', '03', '未通过', '请补充职称证明材料', '01', '种植', '02', '助理农艺师',
  '闵行区合作社', '310000', '上海市', '310100', '上海市', '310112', '闵行区', '02', '农技专家');

INSERT INTO FarmKnowledge(infoid, infotitle, infocontent, infotype, infostatus, postuser, postdate) VALUES
 ('K0001', '河蟹生态养殖要点', '控制放养密度，种植水草，保持水质清新。', '01', 1, '王芳', TIMESTAMP '2024-03-01 00:00:00'),
 ('K0002', '南美白对虾病害防治', 'Keep dissolved oxygen high and avoid sudden temperature changes.', '01', 1, '王芳', TIMESTAMP '2024-03-05 00:00:00'),
 ('K0003', '生猪非洲猪瘟防控', '严格执行生物安全措施，做好消毒与人员管控。', '02', 1, '赵强', TIMESTAMP '2024-02-01 00:00:00'),
 ('K0004', '奶牛夏季饲养管理', '做好防暑降温，保证清洁饮水。', '02', 1, '赵强', TIMESTAMP '2024-02-10 00:00:00'),
 ('K0005', '水稻测土配方施肥', '根据土壤养分测定结果确定施肥量。', '00', 1, '李明', TIMESTAMP '2024-01-15 00:00:00'),
 ('K0006', '草莓高架栽培技术', '高架基质栽培，便于采摘与管理。', '00', 1, '李明', TIMESTAMP '2024-01-20 00:00:00'),
 ('K0007', '停用的条目', '已停用。', '00', 0, '李明', TIMESTAMP '2023-01-20 00:00:00'),
 ('K0008', '拖拉机春耕前保养', '检查机油、滤清器和轮胎气压，试车后再下田。', '03', 1, '孙伟', TIMESTAMP '2024-02-20 00:00:00');

INSERT INTO WorkTask(taskid, custid, tasktitle, taskcontent, tasktype, tasktypename, tasklevel, tasklevelname, taskstatus, taskstatusname, taskbegin, taskend) VALUES
 ('T0001', '10001', '上报春播面积', '请于月底前上报本合作社春播面积和品种。', '01', '数据上报', '01', '高', '02', '进行中', TIMESTAMP '2024-05-01 00:00:00', TIMESTAMP '2024-05-31 00:00:00'),
 ('T0002', '10001', '病虫害田间调查', '每周调查一次稻飞虱发生情况。', '02', '田间调查', '02', '中', '02', '进行中', TIMESTAMP '2024-05-10 00:00:00', TIMESTAMP '2024-06-30 00:00:00'),
 ('T0003', '10001', '参加农技培训', 'Attend the rice transplanting training.', '03', '培训', '03', '低', '03', '已完成', TIMESTAMP '2024-01-10 00:00:00', TIMESTAMP '2024-01-20 00:00:00'),
 ('T0004', '10006', '上报秋收产量', '上报秋收产量。', '01', '数据上报', '02', '中', '02', '进行中', TIMESTAMP '2024-09-01 00:00:00', TIMESTAMP '2024-10-31 00:00:00');
INSERT INTO WorkTaskWork(tranid, taskid, custid, custname, finishcontent, finishdate, isreport, reportdate, taskstatus, taskstatusname) VALUES
 ('W0001', 'T0003', '10001', '示范用户', '已参加培训并完成考核。', TIMESTAMP '2024-01-20 17:00:00', 1, TIMESTAMP '2024-01-20 17:00:00', '03', '已完成'),
 ('W0002', 'T0001', '10001', '示范用户', '', NULL, 0, NULL, '02', '进行中'), ('W0003', 'T0002', '10001', '示范用户', '', NULL, 0, NULL, '02', '进行中');
INSERT INTO WorkEvent(eventid, eventname, eventcontent, eventimage, eventbegin, eventend, eventstatus, eventstatusname, conductdept, areaids, custmodels, membercount, attendcount) VALUES
 ('EV001', '水稻绿色栽培现场培训', '<p>现场讲解水稻绿色栽培技术，欢迎报名。</p>', 'event/rice.jpg', TIMESTAMP '2024-06-10 09:00:00', TIMESTAMP '2024-06-11 17:00:00', '02', '报名中',
  '上海市农技中心', '310112,310117,310151', '01,03,04', 50, 12),
 ('EV002', '设施蔬菜病害诊断培训', '<p>Greenhouse vegetable disease diagnosis.</p>', 'event/veg.jpg', TIMESTAMP '2024-03-05 09:00:00', TIMESTAMP '2024-03-05 17:00:00', '03', '已结束',
  '闵行区农技站', '310112', '03', 30, 30),
 ('EV003', '农机安全操作培训', '<p>农机安全操作。</p>', 'event/machine.jpg', TIMESTAMP '2024-09-01 09:00:00', TIMESTAMP '2024-09-01 17:00:00', '01', '未开始',
  '浦东新区农机站', '310115', '03', 40, 0);
INSERT INTO WorkEventSign(tranid, eventid, eventname, custid, custname, custmobile, certcode, custdept, custschool, custmodel, provid, provname, cityid, cityname, areaid, areaname,
  signdate, signstatus, signstatusname, approvalstatus, approvaldec) VALUES
 ('S0001', 'EV002', '设施蔬菜病害诊断培训', '10001', '张农', '13800000000', '310112198001011234', '松江稻米种植合作社', '上海农业学校', '03', '310000', '上海市', '310100', '上海市',
  '310112', '闵行区', TIMESTAMP '2024-03-01 09:00:00', '01', '已报名', '02', '审核通过，请准时参加');
INSERT INTO WorkNotice(noticeid, noticetitle, noticecontent, noticetype, noticetypename, noticestatus, noticestatusname, custmodels, custmodelnames, sortorder, isreply,
  tranuser, tranusername, trandate, areaids, areanames) VALUES
 ('N0001', '关于开展春季病虫害防治的通知', '请各合作社做好春季病虫害防治工作。', '01', '工作通知', '01', '发布', '03,04', '种植户,企业用户', 1, 0, '10002', '农技中心', TIMESTAMP '2024-05-12 09:00:00', '310112', '闵行区'),
 ('N0002', '农机补贴申报开始', 'Machinery subsidy applications open until June 30.', '02', '政策通知', '01', '发布', '03', '种植户', 2, 0, '10002', '农技中心', TIMESTAMP '2024-05-08 09:00:00', '310112', '闵行区'),
 ('N0003', '年度培训计划发布', '本年度培训计划已发布，请查看。', '01', '工作通知', '01', '发布', '03', '种植户', 3, 0, '10002', '农技中心', TIMESTAMP '2024-01-05 09:00:00', '310112', '闵行区');
INSERT INTO WorkNoticeCust(noticeid, custid, isView, viewdate) VALUES ('N0001', '10001', 0, NULL), ('N0002', '10001', 0, NULL), ('N0003', '10001', 1, TIMESTAMP '2024-01-06 09:00:00'),
 ('N0001', '10006', 0, NULL);

INSERT INTO AppVersion(verCode, verUrl, verInfo) VALUES (1, '', '');
