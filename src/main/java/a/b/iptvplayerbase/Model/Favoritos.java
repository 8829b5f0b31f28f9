/*
 * Public-field record of streamId, titulo, tipo and imagemUrl for a userProfileId that starts at
 * 0.
 */
package a.b.iptvplayerbase.Model;

public class Favoritos {
    public int favoritosId;
    public int streamId;
    public String titulo;
    public String tipo;
    public int userProfileId = 0;
    public String imagemUrl;

    public Favoritos() {
    }


}
