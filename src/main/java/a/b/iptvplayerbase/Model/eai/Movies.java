package a.b.iptvplayerbase.Model.eai;

import java.io.Serializable;

/** The answer of the eai movie list request (IApi.getEaiMovies); nothing reads its content. */
public class Movies implements Serializable {
}
