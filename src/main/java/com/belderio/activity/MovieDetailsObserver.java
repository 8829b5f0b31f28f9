/*
 * LiveData observer that stores the chosen movie on MainActivity and fills in its name, year,
 * language, background image and rating. The two try blocks are separate, so a failure in the text
 * or image part still lets the rating be set.
 */
package com.belderio.activity;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belderio.model.Movie;

public final class MovieDetailsObserver implements Observer {
   public final MainActivity activity;

   public MovieDetailsObserver(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      Movie movie = (Movie)value;
      activity.newMovie = movie;
      try {
         activity.mMovieName.setText(movie.getName());
         activity.mMovieName.setSelected(true);
         activity.mMovieYear.setText(movie.getYear());
         activity.mMovieLanguage.setText(movie.getLanguage());
         RequestOptions options = new RequestOptions().fitCenter();
         String streamIcon = movie.getStreamIcon();
         String iconUrl = !streamIcon.equals("http") ? "" + streamIcon : streamIcon;
         Glide.with(activity).load(iconUrl).apply(options).into(activity.mBackgroundImage);
      } catch (Exception e) {
      }
      try {
         // A rating string of "4.5" sets 4.5; null or non-numeric text throws and falls back to 0.
         float rating = Float.parseFloat(movie.getRating5based());
         activity.mMovieRating.setRating(rating);
      } catch (Exception e) {
         activity.mMovieRating.setRating(0.0F);
      }
   }
}
