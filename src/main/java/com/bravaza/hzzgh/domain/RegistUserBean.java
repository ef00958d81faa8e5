/*
 * Mirrors the JSON reply to user registration as three nested levels: an errcode/errmsg envelope,
 * a data object with type and idnumber, and an infor object with the member's profile. Every level
 * is plain fields with getters and setters. UtilsTest shows RegistUserBeanUtils.getBean filling
 * it, and returning null rather than a partial bean when errcode is not "000000", an infor text
 * field is missing, data is not an object, or the JSON is broken, empty or null.
 */
package com.bravaza.hzzgh.domain;

/**
 * 注册用户的返回结果
 */
public class RegistUserBean {
    /**
     * Text, not a number, so leading zeros survive; the successful reply in UtilsTest carries
     * "000000" here.
     */
    private String errcode;
    private String errmsg;
    /**
     * Stays null until set, so callers chaining getData().getInfor() must check each level.
     */
    private DataBean data;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested static, so it can be built without an enclosing RegistUserBean; it holds the reply's
     * data object.
     */
    public static class DataBean {
        /**
         * Primitive int, so it defaults to 0 when never set, unlike the String fields, which
         * default to null.
         */
        private int type;
        private String idnumber;
        private InforBean infor;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public void setIdnumber(String idnumber) {
            this.idnumber = idnumber;
        }

        public InforBean getInfor() {
            return infor;
        }

        public void setInfor(InforBean infor) {
            this.infor = infor;
        }

        /**
         * Profile of the registered member; every field is text except memberId and ifCard.
         * UtilsTest fills each text field from a same-named JSON key, so name gets "name-v" from
         * key "name".
         */
        public static class InforBean {
            /**
             * Primitive int; UtilsTest sends 42 as a JSON number and expects getMemberId() to
             * return 42.
             */
            private int memberId;
            private String unionId;
            private String name;
            private String sex;
            private String idNo;
            /**
             * Kept as the reply's text with no date parsing here; the same holds for birthdate,
             * idBgnDate and idEndDate.
             */
            private String hireDate;
            private String nation;
            private String birthdate;
            /**
             * Age is text too, so numeric checks need parsing.
             */
            private String age;
            private String birthplace;
            private String education;
            private String political;
            private String unit;
            private String department;
            private String positions;
            private String userPhone;
            private String userMobile;
            private String userEmail;
            private String des;
            /**
             * Primitive int, but the reply in UtilsTest carries it as the text "1" and expects
             * getIfCard() to return 1, so whatever fills this bean must convert numeric text.
             */
            private int ifCard;
            private String userAddr;
            private String nameEn;
            private String idBgnDate;
            private String idEndDate;
            /**
             * Upper-case name matching the reply key "ROW_NUMBER"; UtilsTest sends that key and
             * reads the value back through getROW_NUMBER().
             */
            private String ROW_NUMBER;
            private String oldUnionName;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getUnionId() {
                return unionId;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getHireDate() {
                return hireDate;
            }

            public void setHireDate(String hireDate) {
                this.hireDate = hireDate;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getBirthdate() {
                return birthdate;
            }

            public void setBirthdate(String birthdate) {
                this.birthdate = birthdate;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getBirthplace() {
                return birthplace;
            }

            public void setBirthplace(String birthplace) {
                this.birthplace = birthplace;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getPolitical() {
                return political;
            }

            public void setPolitical(String political) {
                this.political = political;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getPositions() {
                return positions;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public int getIfCard() {
                return ifCard;
            }

            public void setIfCard(int ifCard) {
                this.ifCard = ifCard;
            }

            public String getUserAddr() {
                return userAddr;
            }

            public void setUserAddr(String userAddr) {
                this.userAddr = userAddr;
            }

            public String getNameEn() {
                return nameEn;
            }

            public void setNameEn(String nameEn) {
                this.nameEn = nameEn;
            }

            public String getIdBgnDate() {
                return idBgnDate;
            }

            public void setIdBgnDate(String idBgnDate) {
                this.idBgnDate = idBgnDate;
            }

            public String getIdEndDate() {
                return idEndDate;
            }

            public void setIdEndDate(String idEndDate) {
                this.idEndDate = idEndDate;
            }

            public String getROW_NUMBER() {
                return ROW_NUMBER;
            }

            public void setROW_NUMBER(String ROW_NUMBER) {
                this.ROW_NUMBER = ROW_NUMBER;
            }

            public String getOldUnionName() {
                return oldUnionName;
            }

            public void setOldUnionName(String oldUnionName) {
                this.oldUnionName = oldUnionName;
            }
        }
    }
}
