/*
 * Describes one passenger record: names, birthday, nationality, phone, a primary document (idcard
 * with cardType) and a list of CardListBean documents, plus status flags and a selection flag.
 * Each CardListBean ties one document to a passengerId with a sort key, validity text, a message
 * and hide and select flags. All methods are plain accessors, and nothing keeps the top-level
 * document fields in step with cardList, or a card's passengerId with the outer id.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class PassengerListModel {

    private String  birthday;
    private String  cardType;
    private String  country;
    private String  countryCode;
    private String  depositBank;
    /**
     * firstName, lastName and name are stored separately; name is not built from the other two.
     */
    private String  firstName;
    private String  id;
    /**
     * idcard and cardType hold the same kind of data as cardList entries but are set on their own,
     * so a change in one place does not reach the other.
     */
    private String  idcard;
    private String  name;
    private String  phone;
    /**
     * phoneCode and countryCode are separate strings; one is not filled from the other.
     */
    private String  phoneCode;
    private String  tip;
    private List<CardListBean> cardList;
    /**
     * disabled, gov, hasExpired and select are primitives and read false when unset.
     */
    private boolean            disabled;
    private boolean            gov;
    private boolean            hasExpired;
    /**
     * The accessors isSelf and setSelf give the bean property self, while the field name is
     * isSelf.
     */
    private boolean            isSelf;
    /**
     * isSign is an int that reads 0 when unset, while isStaff is a boxed Integer that can be null;
     * a check such as getIsStaff() == 1 throws NullPointerException on null, so null-check first
     * or compare with Integer.valueOf(1).equals(...).
     */
    private int                isSign;
    private Integer            isStaff;
    private String             lastName;
    private boolean            select;
    /**
     * sex is an int that reads 0 when never set.
     */
    private int                sex;

    public String getBirthday() {
        return birthday;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getIsSign() {
        return isSign;
    }

    public Integer getIsStaff() {
        return isStaff;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getSex() {
        return sex;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isGov() {
        return gov;
    }

    public boolean isHasExpired() {
        return hasExpired;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setIsStaff(Integer isStaff) {
        this.isStaff = isStaff;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this. prefix.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * One identity document of a passenger; its passengerId is stored as given and not checked
     * against the outer id.
     */
    public static class CardListBean {

        private String  card;
        private String  cardType;
        private String  createTime;
        private String  id;
        private String  msg;
        private String  passengerId;
        /**
         * An int sort key that reads 0 when unset; this class does not sort, so ordering cardList
         * by it is up to the caller, and unset entries tie at 0.
         */
        private int     sort;
        private String  updateTime;
        /**
         * validTime is kept as raw text; no parsing or expiry check happens here.
         */
        private String  validTime;

        /**
         * The deprecation mark is on the field only; isDisabled and setDisabled carry none, so
         * callers using them get no compiler warning.
         */
        @Deprecated
        private boolean disabled;
        /**
         * hide and select start false and change only through their setters.
         */
        private boolean hide;
        private boolean select;

        public String getCard() {
            return card;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isHide() {
            return hide;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }
}
