package com.welretro.aatc.model.entity;

/**
 * <b>功能描述：</b>企业内容
 *
 * A content item published by an enterprise (EntService.SearchEntCon), such as a crop variety or an
 * experiment report. It is a ConBase record: the screens read conid, contitle, consource and
 * trandate, and open the item as a ConBase by its conid.
 */
public class EntCon extends ConBase
{
    public EntCon()
    {
        super();
    }
}
