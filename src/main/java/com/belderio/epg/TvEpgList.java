package com.belderio.epg;

/** The answer type of APIService.getEpg, which nothing calls: a guide the app reads no field of. */
public class TvEpgList {
}
