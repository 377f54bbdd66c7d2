/*
 * Mutable carrier for the integer amounts of a flight change plus a free-form operation string;
 * each setter stores its value as given, so totalAmount is never derived here from changeFee or
 * diffAmount and must be set by the caller.
 */
package com.sysafen.line.model.flight;

/**
 * 航班改签金额计算参数
 *
 */
public class CalcChangeModel {

 private int changeFee;
 private int diffAmount;
 private String operation;

 private int totalAmount;

 public int getChangeFee() {
  return changeFee;
 }

 public int getDiffAmount() {
  return diffAmount;
 }

 public String getOperation() {
  return operation;
 }

 public int getTotalAmount() {
  return totalAmount;
 }

 public void setChangeFee(int changeFee) {
  this.changeFee = changeFee;
 }

 public void setDiffAmount(int diffAmount) {
  this.diffAmount = diffAmount;
 }

 public void setOperation(String operation) {
  this.operation = operation;
 }

 public void setTotalAmount(int totalAmount) {
  this.totalAmount = totalAmount;
 }
}
