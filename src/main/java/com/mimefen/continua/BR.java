/*
 * Holds 63 int constants numbered 0 through 62 in alphabetical order of their names, with _all
 * taking 0 ahead of the rest. The class has no methods or state, so its whole job is to map each
 * name to a fixed, distinct integer that other code can pass around in place of the name. Because
 * the values run consecutively, each name's number depends on its place in the alphabetical order.
 */
package com.mimefen.continua;

/**
 * The annotation silences warnings for any constant no shown code reads, which would otherwise be
 * flagged on most of these fields.
 */
@SuppressWarnings("unused")
public class BR {
  /**
   * The only name out of plain alphabetical order; the leading underscore keeps it first, so it
   * alone holds 0.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int ageGender = 2;

  public static final int appointmentAdapter = 3;

  public static final int article = 4;

  public static final int blogAdapter = 5;

  public static final int careTeamAdapter = 6;

  public static final int chatAdapter = 7;

  public static final int clinic = 8;

  public static final int conditionDesc = 9;

  public static final int conditionName = 10;

  public static final int consult = 11;

  public static final int consultAdapter = 12;

  public static final int consultVisible = 13;

  public static final int dateTime = 14;

  public static final int desc = 15;

  public static final int diagnosis = 16;

  public static final int displayStatus = 17;

  public static final int drName = 18;

  public static final int enableVideo = 19;

  public static final int errorMsg = 20;

  public static final int fee = 21;

  public static final int file = 22;

  public static final int fileAdapter = 23;

  public static final int hasBlog = 24;

  public static final int hasConsult = 25;

  public static final int hasMember = 26;

  public static final int hasRx = 27;

  public static final int imageUrl = 28;

  public static final int infoText = 29;

  public static final int instruction = 30;

  public static final int instructionTitle = 31;

  public static final int isLoggedIn = 32;

  /**
   * isVisible, makeVisible, messageVisible, consultVisible and visible are separate names, each
   * with its own number (33, 35, 41, 13 and 61), so one cannot stand in for another.
   */
  public static final int isVisible = 33;

  public static final int labs = 34;

  public static final int makeVisible = 35;

  public static final int medicineDosages = 36;

  public static final int medicineName = 37;

  public static final int memId = 38;

  public static final int member = 39;

  public static final int memberAdapter = 40;

  public static final int messageVisible = 41;

  public static final int milestone = 42;

  public static final int notificationAdapter = 43;

  public static final int paid = 44;

  public static final int patName = 45;

  public static final int patientName = 46;

  public static final int presenter = 47;

  public static final int profileImageUrl = 48;

  public static final int refresh = 49;

  public static final int remote = 50;

  public static final int remoteSession = 51;

  public static final int review = 52;

  public static final int rxAdapter = 53;

  public static final int selectDoctorAdapter = 54;

  public static final int service = 55;

  public static final int serviceDesc = 56;

  public static final int serviceName = 57;

  public static final int showBack = 58;

  public static final int showMessage = 59;

  public static final int speciality = 60;

  /**
   * The values stay unique only while each name keeps the next integer; placing a new name between
   * two existing ones without renumbering those after it would give two names the same value.
   */
  public static final int visible = 61;

  /**
   * The highest value, 62, is one less than the count of constants because numbering starts at 0.
   */
  public static final int visitType = 62;
}
