/*
 * Orders Programme objects by start, earliest first, through the start values' compareTo. It keeps
 * no state, so the one INSTANCE is shared; a null start throws.
 */
package com.belderio.activity;

import com.belderio.epg.Programme;

import java.net.CookieManager;
import java.util.Comparator;

public final class ProgrammeStartComparator implements Comparator {
   public static final ProgrammeStartComparator INSTANCE = new ProgrammeStartComparator();

   @Override
   public final int compare(Object first, Object second) {
      Programme programme = (Programme)first;
      Programme other = (Programme)second;
      CookieManager manager = LiveActivity.DEFAULT_COOKIE_MANAGER;
      return programme.getStart().compareTo(other.getStart());
   }
}
