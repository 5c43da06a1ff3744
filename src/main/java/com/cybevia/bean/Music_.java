/*
 * Describes the Music entity to ObjectBox: its names, entity id 2, one Property per stored field,
 * the id getter and the cursor factory. MyObjectBox registers __INSTANCE with the store builder,
 * and MusicCursor caches the property ids declared here, so both must agree with buildEntityMusic
 * in MyObjectBox. Static fields initialize top to bottom, which is why __INSTANCE precedes the
 * properties and __ALL_PROPERTIES follows them.
 */
package com.cybevia.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Music_ implements EntityInfo<Music> {

  /**
   * Both names are "Music", the same name buildEntityMusic passes to modelBuilder.entity.
   */
  public static final String __DB_NAME = "Music";

  /**
   * Must equal the entity id given to entityBuilder.id in buildEntityMusic, which is also 2.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "Music";

  public static final Class<Music> __ENTITY_CLASS = Music.class;

  public static final CursorFactory<Music> __CURSOR_FACTORY = new MusicCursor.Factory();

  /**
   * Package-private so MusicCursor can copy it into its own ID_GETTER field.
   */
  static final MusicIdGetter __ID_GETTER = new MusicIdGetter();

  // Must be initialized before the properties below, which reference it.
  public static final Music_ __INSTANCE = new Music_();

  /**
   * The arguments after __INSTANCE are the position in __ALL_PROPERTIES and the model property id.
   * For example, userId sits at position 3 but has id 32, which is the id buildEntityMusic assigns
   * it and the id MusicCursor writes it under.
   */
  public static final Property<Music> type = new Property<>(__INSTANCE, 0, 1, String.class, "type");

  /**
   * The only property built with the extra true and "id" arguments. It is the one __ID_PROPERTY
   * exposes, and MusicCursor writes its value as the record key rather than through a property
   * slot.
   */
  public static final Property<Music> id = new Property<>(__INSTANCE, 1, 2, long.class, "id", true, "id");

  public static final Property<Music> mid = new Property<>(__INSTANCE, 2, 3, String.class, "mid");

  public static final Property<Music> userId = new Property<>(__INSTANCE, 3, 32, String.class, "userId");

  public static final Property<Music> title = new Property<>(__INSTANCE, 4, 4, String.class, "title");

  public static final Property<Music> artist = new Property<>(__INSTANCE, 5, 5, String.class, "artist");

  public static final Property<Music> album = new Property<>(__INSTANCE, 6, 6, String.class, "album");

  public static final Property<Music> artistId = new Property<>(__INSTANCE, 7, 7, String.class, "artistId");

  public static final Property<Music> albumId = new Property<>(__INSTANCE, 8, 8, String.class, "albumId");

  public static final Property<Music> trackNumber = new Property<>(__INSTANCE, 9, 9, int.class, "trackNumber");

  public static final Property<Music> duration = new Property<>(__INSTANCE, 10, 10, long.class, "duration");

  public static final Property<Music> isLove = new Property<>(__INSTANCE, 11, 11, boolean.class, "isLove");

  public static final Property<Music> isOnline = new Property<>(__INSTANCE, 12, 12, boolean.class, "isOnline");

  public static final Property<Music> uri = new Property<>(__INSTANCE, 13, 13, String.class, "uri");

  public static final Property<Music> lyric = new Property<>(__INSTANCE, 14, 14, String.class, "lyric");

  public static final Property<Music> coverUri = new Property<>(__INSTANCE, 15, 15, String.class, "coverUri");

  public static final Property<Music> coverBig = new Property<>(__INSTANCE, 16, 16, String.class, "coverBig");

  public static final Property<Music> coverSmall = new Property<>(__INSTANCE, 17, 17, String.class, "coverSmall");

  public static final Property<Music> fileName = new Property<>(__INSTANCE, 18, 18, String.class, "fileName");

  public static final Property<Music> fileSize = new Property<>(__INSTANCE, 19, 19, long.class, "fileSize");

  public static final Property<Music> year = new Property<>(__INSTANCE, 20, 20, String.class, "year");

  public static final Property<Music> date = new Property<>(__INSTANCE, 21, 21, long.class, "date");

  public static final Property<Music> isCp = new Property<>(__INSTANCE, 22, 22, boolean.class, "isCp");

  public static final Property<Music> isDl = new Property<>(__INSTANCE, 23, 23, boolean.class, "isDl");

  public static final Property<Music> collectId = new Property<>(__INSTANCE, 24, 24, String.class, "collectId");

  public static final Property<Music> quality = new Property<>(__INSTANCE, 25, 25, int.class, "quality");

  /**
   * From here the ids leave declaration order: listenPermission and isAllowPlay take 30 and 31,
   * while hq, sq, high and hasMv below take 26 to 29.
   */
  public static final Property<Music> listenPermission = new Property<>(__INSTANCE, 26, 30, int.class, "listenPermission");

  public static final Property<Music> isAllowPlay = new Property<>(__INSTANCE, 27, 31, boolean.class, "isAllowPlay");

  public static final Property<Music> hq = new Property<>(__INSTANCE, 28, 26, boolean.class, "hq");

  public static final Property<Music> sq = new Property<>(__INSTANCE, 29, 27, boolean.class, "sq");

  public static final Property<Music> high = new Property<>(__INSTANCE, 30, 28, boolean.class, "high");

  public static final Property<Music> hasMv = new Property<>(__INSTANCE, 31, 29, int.class, "hasMv");

  public static final Property<Music> musicDesc = new Property<>(__INSTANCE, 32, 33, String.class, "musicDesc");

  /**
   * musicName carries 34, the highest id, which is the value buildEntityMusic passes to
   * lastPropertyId.
   */
  public static final Property<Music> musicName = new Property<>(__INSTANCE, 33, 34, String.class, "musicName");

  /**
   * Element order must match each property's position argument, from 0 for type through 33 for
   * musicName.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Music>[] __ALL_PROPERTIES = new Property[]{
      type,
      id,
      mid,
      userId,
      title,
      artist,
      album,
      artistId,
      albumId,
      trackNumber,
      duration,
      isLove,
      isOnline,
      uri,
      lyric,
      coverUri,
      coverBig,
      coverSmall,
      fileName,
      fileSize,
      year,
      date,
      isCp,
      isDl,
      collectId,
      quality,
      listenPermission,
      isAllowPlay,
      hq,
      sq,
      high,
      hasMv,
      musicDesc,
      musicName
  };

  public static final Property<Music> __ID_PROPERTY = id;

  /**
   * Returns the static array itself, so a write into it is seen by every caller.
   */
  @Override
  public Property<Music>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Class<Music> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Music> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public IdGetter<Music> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Music> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key straight from Music.getId; MusicCursor.getId reaches it through ID_GETTER.
   */
  static final class MusicIdGetter implements IdGetter<Music> {
    @Override
    public long getId(Music object) {
      return object.getId();
    }
  }
}
