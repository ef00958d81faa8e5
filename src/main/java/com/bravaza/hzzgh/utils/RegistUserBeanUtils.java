/*
 * Parses a registration response JSON into a RegistUserBean with nested data and infor objects.
 * The top-level errcode must equal "000000"; otherwise, for empty input, or when any field read
 * fails, the result is null. Every field uses an org.json getter that throws on a missing key, so
 * one absent field discards the whole bean.
 */
package com.bravaza.hzzgh.utils;

import com.bravaza.hzzgh.domain.RegistUserBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转换类
 */
public class RegistUserBeanUtils {
    public static RegistUserBean getBean(String json) {
        RegistUserBean bean = new RegistUserBean();
        if (StringUtils.isNotEmpty(json)) {
            JSONObject object = null;
            try {
                object = new JSONObject(json);
                // getString throws JSONException if errcode is absent, which the catch turns into
                // a null result, just like a non-matching code.
                if (object.getString("errcode").equals("000000")) {
                    bean.setErrcode(object.getString("errcode"));
                    bean.setErrmsg(object.getString("errmsg"));
                    JSONObject dataobj = null;
                    // org.json's getJSONObject throws rather than returning null, so a missing
                    // data object also ends in the catch and yields null.
                    if (object.getJSONObject("data") != null) {
                        dataobj = object.getJSONObject("data");
                        RegistUserBean.DataBean data = new RegistUserBean.DataBean();
                        // getInt also accepts a numeric string such as "2", while a non-numeric
                        // value throws and nulls the whole result.
                        data.setType(dataobj.getInt("type"));
                        // getString turns non-string values into text, so a number becomes its
                        // digits and a JSON null becomes the text "null".
                        data.setIdnumber(dataobj.getString("idnumber"));
                        JSONObject inforobj = dataobj.getJSONObject("infor");
                        RegistUserBean.DataBean.InforBean infor = new RegistUserBean.DataBean.InforBean();
                        infor.setMemberId(inforobj.getInt("memberId"));
                        infor.setUnionId(inforobj.getString("unionId"));
                        infor.setName(inforobj.getString("name"));
                        infor.setSex(inforobj.getString("sex"));
                        infor.setIdNo(inforobj.getString("idNo"));
                        infor.setHireDate(inforobj.getString("hireDate"));
                        infor.setNation(inforobj.getString("nation"));
                        infor.setBirthdate(inforobj.getString("birthdate"));
                        infor.setAge(inforobj.getString("age"));
                        infor.setBirthplace(inforobj.getString("birthplace"));
                        infor.setEducation(inforobj.getString("education"));
                        infor.setPolitical(inforobj.getString("political"));
                        infor.setUnit(inforobj.getString("unit"));
                        infor.setDepartment(inforobj.getString("department"));
                        infor.setPositions(inforobj.getString("positions"));
                        infor.setUserPhone(inforobj.getString("userPhone"));
                        infor.setUserMobile(inforobj.getString("userMobile"));
                        infor.setUserEmail(inforobj.getString("userEmail"));
                        infor.setDes(inforobj.getString("des"));
                        infor.setIfCard(inforobj.getInt("ifCard"));
                        infor.setUserAddr(inforobj.getString("userAddr"));
                        infor.setNameEn(inforobj.getString("nameEn"));
                        infor.setIdBgnDate(inforobj.getString("idBgnDate"));
                        infor.setIdEndDate(inforobj.getString("idEndDate"));
                        infor.setROW_NUMBER(inforobj.getString("ROW_NUMBER"));
                        infor.setOldUnionName(inforobj.getString("oldUnionName"));

                        data.setInfor(infor);

                        bean.setData(data);
                    }
                    // On success the bean carries the errcode and errmsg copied from the response.
                    return bean;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
