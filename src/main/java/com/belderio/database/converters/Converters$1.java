package com.belderio.database.converters;

import com.belderio.model.Seasons;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of seasons.
public class Converters$1 extends TypeToken<List<Seasons>> {}
