/*
 * Serializable record of one flight ticket line, with plain getters and setters and no
 * computation. It covers airports, times, passenger, carrier, cabin, pricing, refund figures and
 * notice data. Money values are BigDecimal, so they are exact decimals but null until set. Int
 * fields such as personType, roomType and states default to 0.
 */
package com.dalvero.cpb.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderPlane implements Serializable{

	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * edits; changing it makes older serialized data fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 9126528279750122615L;

	private String id; // uuid
	private String orderID; // 订单code
	private String startAddr; // 起始机场的中文名称
	private String startAirport; // 起始机场code
	/**
	 * startDate and destDate are plain strings, so ordering or date arithmetic on them needs
	 * parsing first.
	 */
	private String startDate; // 出发时间
	private String destAddr; // 目标机场的中文名称
	private String destAirport; // 目标机场code
	private String destDate; // 到达时间
	private String custName; // 乘机人姓名
	private String idCardNo; // 证件号码
	private int personType; // 人员类型
	private String airways; // 航空公司名称
	private String airwaysIcon; // 航空公司图标
	private String flightNumber; // 航班号
	private int roomType;  // 舱位
	/**
	 * Compare BigDecimal amounts with compareTo, not equals. new BigDecimal("10.0").equals(new
	 * BigDecimal("10.00")) is false because the scales differ, while compareTo returns 0.
	 */
	private BigDecimal price; // 票面价
	/**
	 * An unset states value reads 0, which matches none of the codes listed in OrderStatus.
	 */
	private int states;//状态
	private BigDecimal salePrice;//机票销售价
	private String userID;
	private BigDecimal costPrice;//票的成本价
	/**
	 * price, salePrice, costPrice and sellsPrice sit side by side, and none is computed from
	 * another here, so each must be filled separately.
	 */
	private BigDecimal sellsPrice;//票的销售价

	private String cancelReason;//退票原因
	private BigDecimal returnFee;//退多少钱
	/**
	 * returnFee and returnTotal are likewise independent; this class never sums them or checks
	 * them against the prices.
	 */
	private BigDecimal returnTotal;//总共退票合计

	private String channelID;
	private String noticeId;//通知标识
	private String psgInfo;//通知乘机人

	public String getPsgInfo() {
		return psgInfo;
	}

	public void setPsgInfo(String psgInfo) {
		this.psgInfo = psgInfo;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public String getChannelID() {
		return channelID;
	}

	public void setChannelID(String channelID) {
		this.channelID = channelID;
	}

	public BigDecimal getReturnTotal() {
		return returnTotal;
	}

	public void setReturnTotal(BigDecimal returnTotal) {
		this.returnTotal = returnTotal;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public BigDecimal getReturnFee() {
		return returnFee;
	}

	public void setReturnFee(BigDecimal returnFee) {
		this.returnFee = returnFee;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	public BigDecimal getSellsPrice() {
		return sellsPrice;
	}

	public void setSellsPrice(BigDecimal sellsPrice) {
		this.sellsPrice = sellsPrice;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public int getStates() {
		return states;
	}

	public void setStates(int states) {
		this.states = states;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public int getRoomType() {
		return roomType;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	public String getStartAddr() {
		return startAddr;
	}

	public void setStartAddr(String startAddr) {
		this.startAddr = startAddr;
	}

	public String getStartAirport() {
		return startAirport;
	}

	public void setStartAirport(String startAirport) {
		this.startAirport = startAirport;
	}

	public String getDestAddr() {
		return destAddr;
	}

	public void setDestAddr(String destAddr) {
		this.destAddr = destAddr;
	}

	public String getDestAirport() {
		return destAirport;
	}

	public void setDestAirport(String destAirport) {
		this.destAirport = destAirport;
	}

	public int getPersonType() {
		return personType;
	}

	public void setPersonType(int personType) {
		this.personType = personType;
	}

	public String getAirways() {
		return airways;
	}

	public void setAirways(String airways) {
		this.airways = airways;
	}

	public String getAirwaysIcon() {
		return airwaysIcon;
	}

	public void setAirwaysIcon(String airwaysIcon) {
		this.airwaysIcon = airwaysIcon;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public String getFlightNumber() {
		return flightNumber;
	}

	public void setFlightNumber(String flightNumber) {
		this.flightNumber = flightNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getDestDate() {
		return destDate;
	}

	public void setDestDate(String destDate) {
		this.destDate = destDate;
	}

}
