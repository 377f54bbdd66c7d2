/*
 * Holds one passenger's record as plain mutable fields with a getter and setter each, covering
 * identity document, contact details, school enrolment, preferred from/to stations, seat class,
 * ticket price and province. Callers fill it through setters and read it back through getters. No
 * method validates, converts or links fields, so every value comes back exactly as it was stored.
 */
package com.sysafen.line.entitys;

public class PassengerDto {

    /**
     * School fields are independent strings; nothing here checks that a code and a name belong
     * together.
     */
    private String schoolCode;
    private String schoolName;
    private String schoolSystem;
    /**
     * Enrolment year is kept as a string, so any numeric comparison must parse it first.
     */
    private String enterYear;
    private String studentNo;
    /**
     * Station preferences come as two name/code pairs. Each of the four values is set separately,
     * so changing a name does not update its code.
     */
    private String preferenceFromStationName;
    private String preferenceToStationName;
    private String preferenceFromStationCode;
    private String preferenceToStationCode;
    private String passengerId;
    /**
     * Boxed Integer, so an unset passenger type is null rather than 0, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer passengerType;
    private String passengerName;
    private String idCard;
    private String idType;
    /**
     * Validity dates and birthday are unparsed strings whose format is whatever the producer
     * supplied.
     */
    private String idValidity;
    private String idStartValidity;
    private String birthday;
    private String sex;
    private String mail;
    private String phone;
    /**
     * Primitive float, so an unset price reads as 0.0f and cannot be told apart from a real zero.
     * A float also cannot hold most decimal fractions exactly; for example, 0.1f is stored as
     * about 0.100000001.
     */
    private float ticketPrice;
    private String country;
    private String seatClass;
    private String provinceCode;
    private String provinceName;


    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolSystem() {
        return schoolSystem;
    }

    public String getEnterYear() {
        return enterYear;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public String getPreferenceFromStationName() {
        return preferenceFromStationName;
    }

    public String getPreferenceToStationName() {
        return preferenceToStationName;
    }

    public String getPreferenceFromStationCode() {
        return preferenceFromStationCode;
    }

    public String getPreferenceToStationCode() {
        return preferenceToStationCode;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public Integer getPassengerType() {
        return passengerType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdValidity() {
        return idValidity;
    }

    public String getIdStartValidity() {
        return idStartValidity;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getMail() {
        return mail;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the primitive price, which is never null and defaults to 0.0f.
     */
    public float getTicketPrice() {
        return ticketPrice;
    }

    public String getCountry() {
        return country;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolSystem(String schoolSystem) {
        this.schoolSystem = schoolSystem;
    }

    public void setEnterYear(String enterYear) {
        this.enterYear = enterYear;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public void setPreferenceFromStationName(String preferenceFromStationName) {
        this.preferenceFromStationName = preferenceFromStationName;
    }

    public void setPreferenceToStationName(String preferenceToStationName) {
        this.preferenceToStationName = preferenceToStationName;
    }

    public void setPreferenceFromStationCode(String preferenceFromStationCode) {
        this.preferenceFromStationCode = preferenceFromStationCode;
    }

    public void setPreferenceToStationCode(String preferenceToStationCode) {
        this.preferenceToStationCode = preferenceToStationCode;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * Accepts null, which clears the type.
     */
    public void setPassengerType(Integer passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdValidity(String idValidity) {
        this.idValidity = idValidity;
    }

    public void setIdStartValidity(String idStartValidity) {
        this.idStartValidity = idStartValidity;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the float as given, with no rounding or sign check.
     */
    public void setTicketPrice(float ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
