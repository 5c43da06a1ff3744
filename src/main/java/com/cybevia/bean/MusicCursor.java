/*
 * Writes Music objects into the ObjectBox store. put reads each getter of the entity and pairs
 * each value with its property id cached from Music_. It streams the values through six native
 * collect calls that together form one record. The last call returns the stored id, which is
 * written back into the entity. Factory lets the library create this cursor for a transaction
 * handle, and getId reads the key through Music_'s id getter.
 */
package com.cybevia.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MusicCursor extends Cursor<Music> {
  /**
   * Shared getter from Music_ that only calls Music.getId, so getId below returns whatever key the
   * entity currently holds.
   */
  private static final Music_.MusicIdGetter ID_GETTER = Music_.__ID_GETTER;

  /**
   * These ids come from Music_ and follow the stored model, not declaration order: __ID_userId is
   * 32 while __ID_title is 4. Music's own id has no constant here because it is passed as the key
   * of the final collect call.
   */
  private static final int __ID_type = Music_.type.id;
  private static final int __ID_mid = Music_.mid.id;
  private static final int __ID_userId = Music_.userId.id;
  private static final int __ID_title = Music_.title.id;
  private static final int __ID_artist = Music_.artist.id;
  private static final int __ID_album = Music_.album.id;
  private static final int __ID_artistId = Music_.artistId.id;
  private static final int __ID_albumId = Music_.albumId.id;
  private static final int __ID_trackNumber = Music_.trackNumber.id;
  private static final int __ID_duration = Music_.duration.id;
  private static final int __ID_isLove = Music_.isLove.id;
  private static final int __ID_isOnline = Music_.isOnline.id;
  private static final int __ID_uri = Music_.uri.id;
  private static final int __ID_lyric = Music_.lyric.id;
  private static final int __ID_coverUri = Music_.coverUri.id;
  private static final int __ID_coverBig = Music_.coverBig.id;
  private static final int __ID_coverSmall = Music_.coverSmall.id;
  private static final int __ID_fileName = Music_.fileName.id;
  private static final int __ID_fileSize = Music_.fileSize.id;
  private static final int __ID_year = Music_.year.id;
  private static final int __ID_date = Music_.date.id;
  private static final int __ID_isCp = Music_.isCp.id;
  private static final int __ID_isDl = Music_.isDl.id;
  private static final int __ID_collectId = Music_.collectId.id;
  private static final int __ID_quality = Music_.quality.id;
  private static final int __ID_listenPermission = Music_.listenPermission.id;
  private static final int __ID_isAllowPlay = Music_.isAllowPlay.id;
  private static final int __ID_hq = Music_.hq.id;
  private static final int __ID_sq = Music_.sq.id;
  private static final int __ID_high = Music_.high.id;
  private static final int __ID_hasMv = Music_.hasMv.id;
  private static final int __ID_musicDesc = Music_.musicDesc.id;
  private static final int __ID_musicName = Music_.musicName.id;

  public MusicCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, Music_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Music entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * The first collect call passes flag 1 to open a record, and the last passes flag 2 with the
   * entity id to finish it. Middle calls pass 0, so any added call belongs between those two.
   */
  @Override
  public final long put(Music entity) {
    String pType = entity.getType();
    // A null string gets property id 0, which tells the collector to skip that slot, so null
    // fields are left out of the record instead of being written.
    int __id1 = pType != null ? __ID_type : 0;
    String pMid = entity.getMid();
    int __id2 = pMid != null ? __ID_mid : 0;
    String pUserId = entity.getUserId();
    int __id3 = pUserId != null ? __ID_userId : 0;
    String pTitle = entity.getTitle();
    int __id4 = pTitle != null ? __ID_title : 0;
    collect400000(cursor, 0, 1,
            __id1, pType, __id2, pMid, __id3, pUserId, __id4, pTitle);
    String pArtist = entity.getArtist();
    int __id5 = pArtist != null ? __ID_artist : 0;
    String pAlbum = entity.getAlbum();
    int __id6 = pAlbum != null ? __ID_album : 0;
    String pArtistId = entity.getArtistId();
    int __id7 = pArtistId != null ? __ID_artistId : 0;
    String pAlbumId = entity.getAlbumId();
    int __id8 = pAlbumId != null ? __ID_albumId : 0;
    collect400000(cursor, 0, 0,
            __id5, pArtist, __id6, pAlbum, __id7, pArtistId, __id8, pAlbumId);
    String pUri = entity.getUri();
    int __id9 = pUri != null ? __ID_uri : 0;
    String pLyric = entity.getLyric();
    int __id10 = pLyric != null ? __ID_lyric : 0;
    String pCoverUri = entity.getCoverUri();
    int __id11 = pCoverUri != null ? __ID_coverUri : 0;
    String pCoverBig = entity.getCoverBig();
    int __id12 = pCoverBig != null ? __ID_coverBig : 0;
    collect400000(cursor, 0, 0,
            __id9, pUri, __id10, pLyric, __id11, pCoverUri, __id12, pCoverBig);
    String pCoverSmall = entity.getCoverSmall();
    int __id13 = pCoverSmall != null ? __ID_coverSmall : 0;
    String pFileName = entity.getFileName();
    int __id14 = pFileName != null ? __ID_fileName : 0;
    String pYear = entity.getYear();
    int __id15 = pYear != null ? __ID_year : 0;
    String pCollectId = entity.getCollectId();
    int __id16 = pCollectId != null ? __ID_collectId : 0;
    collect400000(cursor, 0, 0,
            __id13, pCoverSmall, __id14, pFileName, __id15, pYear, __id16, pCollectId);
    String pMusicDesc = entity.getMusicDesc();
    int __id17 = pMusicDesc != null ? __ID_musicDesc : 0;
    String pMusicName = entity.getMusicName();
    int __id18 = pMusicName != null ? __ID_musicName : 0;
    // Slot layout is three strings, a byte array, three longs, three ints, a float and a double.
    // Only two strings remain, so the third string and the byte array are zeroed. duration,
    // fileSize and date fill the long slots, and trackNumber, quality and listenPermission fill
    // the int slots.
    collect313311(cursor, 0, 0,
            __id17, pMusicDesc, __id18, pMusicName, 0, null, 0, null,
            __ID_duration, entity.getDuration(), __ID_fileSize, entity.getFileSize(),
            __ID_date, entity.getDate(), __ID_trackNumber, entity.getTrackNumber(),
            __ID_quality, entity.getQuality(), __ID_listenPermission, entity.getListenPermission(),
            0, 0.0F,
            0, 0.0);
    // Booleans become 1 or 0. The int hasMv is widened into the first long slot, isLove and
    // isOnline fill the other two, and isCp, isDl and isAllowPlay take the int slots.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_hasMv, entity.getHasMv(), __ID_isLove, entity.isLove() ? 1 : 0,
            __ID_isOnline, entity.isOnline() ? 1 : 0, __ID_isCp, entity.isCp() ? 1 : 0,
            __ID_isDl, entity.isDl() ? 1 : 0, __ID_isAllowPlay, entity.isAllowPlay() ? 1 : 0,
            0, 0.0F,
            0, 0.0);
    // Completing call: flag 2 ends the record, keyed by the entity's current id. hq, sq and high
    // use three of the four long slots, and the fourth is zeroed.
    long __id19 = collect004000(cursor, entity.getId(), 2,
            __ID_hq, entity.getHq() ? 1 : 0, __ID_sq, entity.getSq() ? 1 : 0,
            __ID_high, entity.getHigh() ? 1 : 0,
            0, 0);
    // Writing the returned id back keeps the object in step with the stored record, so getId and a
    // later put see the same key.
    entity.setId(__id19);
    return __id19;
  }

  /**
   * Held by Music_.__CURSOR_FACTORY and handed out by its getCursorFactory.
   */
  static final class Factory implements CursorFactory<Music> {
    @Override
    public Cursor<Music> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new MusicCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
