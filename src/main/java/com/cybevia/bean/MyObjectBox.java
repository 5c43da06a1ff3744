/*
 * Assembles the database schema for five entity types and hands it to a store builder. getModel
 * first records the last used entity, index and relation ids. Each buildEntity helper then
 * declares one entity, giving its id, its last property id, and each property's name, type, id and
 * flags, and closes it with entityDone. The resulting bytes seed the BoxStoreBuilder that builder
 * returns, with each entity's metadata registered. The Music definition here must match the ids
 * held in Music_.
 */
package com.cybevia.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
  /**
   * Returns an unbuilt builder, so the caller still configures and builds the store. Each entity
   * call passes the __INSTANCE of the matching metadata class, as Music_.__INSTANCE does for
   * Music.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(DownMusicBean_.__INSTANCE);
    builder.entity(HostBean_.__INSTANCE);
    builder.entity(Music_.__INSTANCE);
    builder.entity(SearchHistoryBean_.__INSTANCE);
    builder.entity(WatchDramaBean_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity id 5 and its long repeat HostBean's pair, the highest of the entity ids 1 to 5
    // declared below.
    modelBuilder.lastEntityId(5, 4524720283003183095L);
    // Records 5 as the last index id; the two indexes declared below use ids 3 and 2.
    modelBuilder.lastIndexId(5, 409319049476691512L);
    // No entity declares a relation, so both values are 0.
    modelBuilder.lastRelationId(0, 0L);
    // Each helper opens one entity and finishes it with entityDone before the next one starts.
    buildEntityDownMusicBean(modelBuilder);
    buildEntityHostBean(modelBuilder);
    buildEntityMusic(modelBuilder);
    buildEntitySearchHistoryBean(modelBuilder);
    buildEntityWatchDramaBean(modelBuilder);
    // Serializes the collected model into the byte array that the BoxStoreBuilder constructor
    // takes.
    return modelBuilder.build();
  }

  /**
   * DownMusicBean repeats Music's properties under its own id values, adds downStatus with id 33,
   * and has no musicDesc or musicName.
   */
  private static void buildEntityDownMusicBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownMusicBean");
    // lastPropertyId repeats the id pair of downStatus, the highest property id in this entity;
    // every entity in the file follows the same pattern.
    entityBuilder.id(3, 2686034242280494888L).lastPropertyId(33, 6907291579308440401L);
    entityBuilder.property("type", PropertyType.String).id(1, 8800031102774656704L);
    entityBuilder.property("id", PropertyType.Long).id(2, 522167240830458652L)
      .flags(PropertyFlags.ID);
    // mid gets a hash index with id 3 and the UNIQUE flag, so the store refuses a second
    // DownMusicBean whose mid is already present.
    entityBuilder.property("mid", PropertyType.String).id(3, 4669691240552594319L)
      .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE)
      .indexId(3, 4552254266945699756L);
    // Ids need not follow listing order: userId is listed fourth but has id 32.
    entityBuilder.property("userId", PropertyType.String).id(32, 8675902920196796069L);
    entityBuilder.property("title", PropertyType.String).id(4, 7982903576631788507L);
    entityBuilder.property("artist", PropertyType.String).id(5, 2759517342077454418L);
    entityBuilder.property("album", PropertyType.String).id(6, 3399160726648955400L);
    entityBuilder.property("artistId", PropertyType.String).id(7, 8525590672154342403L);
    entityBuilder.property("albumId", PropertyType.String).id(8, 7843260218140879859L);
    entityBuilder.property("trackNumber", PropertyType.Int).id(9, 4660872136844704811L);
    entityBuilder.property("duration", PropertyType.Long).id(10, 9099631555759528703L);
    entityBuilder.property("isLove", PropertyType.Bool).id(11, 457178017071574363L);
    entityBuilder.property("isOnline", PropertyType.Bool).id(12, 7483693458079072894L);
    entityBuilder.property("uri", PropertyType.String).id(13, 5551733800460041310L);
    entityBuilder.property("lyric", PropertyType.String).id(14, 3810375138540633528L);
    entityBuilder.property("coverUri", PropertyType.String).id(15, 533627124188588319L);
    entityBuilder.property("coverBig", PropertyType.String).id(16, 7027477117100254351L);
    entityBuilder.property("coverSmall", PropertyType.String).id(17, 7241284202406866016L);
    entityBuilder.property("fileName", PropertyType.String).id(18, 7342069430130348317L);
    entityBuilder.property("fileSize", PropertyType.Long).id(19, 4930107519723043068L);
    entityBuilder.property("year", PropertyType.String).id(20, 4706593825313870154L);
    entityBuilder.property("date", PropertyType.Long).id(21, 129242108734296991L);
    entityBuilder.property("isCp", PropertyType.Bool).id(22, 7474393453151812118L);
    entityBuilder.property("isDl", PropertyType.Bool).id(23, 8942280531073164932L);
    entityBuilder.property("collectId", PropertyType.String).id(24, 9125364112304025147L);
    entityBuilder.property("quality", PropertyType.Int).id(25, 7265628231645648192L);
    // listenPermission has id 26 here, while the Music entity gives the same field 30, so property
    // ids are scoped to their entity.
    entityBuilder.property("listenPermission", PropertyType.Int).id(26, 7503317932114810638L);
    entityBuilder.property("downStatus", PropertyType.Int).id(33, 6907291579308440401L);
    entityBuilder.property("isAllowPlay", PropertyType.Bool).id(27, 4240529493107066008L);
    entityBuilder.property("hq", PropertyType.Bool).id(28, 1927537635297643612L);
    entityBuilder.property("sq", PropertyType.Bool).id(29, 3218403635713664317L);
    entityBuilder.property("high", PropertyType.Bool).id(30, 6339241174405122897L);
    entityBuilder.property("hasMv", PropertyType.Int).id(31, 8691969704475312130L);
    entityBuilder.entityDone();
  }

  private static void buildEntityHostBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HostBean");
    // HostBean is entity 5, the id that lastEntityId repeats, and its three properties end at id
    // 3.
    entityBuilder.id(5, 4524720283003183095L).lastPropertyId(3, 452234620008983300L);
    entityBuilder.property("id", PropertyType.Long).id(1, 1385817973536026036L)
      .flags(PropertyFlags.ID);
    entityBuilder.property("httpBaseUrl", PropertyType.String).id(2, 694972393698062174L);
    entityBuilder.property("wsBaseUrl", PropertyType.String).id(3, 452234620008983300L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMusic(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Music");
    // Entity id 2 and last property id 34 match Music_.__ENTITY_ID and the musicName property.
    entityBuilder.id(2, 1740143200222479566L).lastPropertyId(34, 1582985799285031773L);
    entityBuilder.property("type", PropertyType.String).id(1, 5475873429474810286L);
    entityBuilder.property("id", PropertyType.Long).id(2, 8642613581109659645L)
      .flags(PropertyFlags.ID);
    // As in DownMusicBean, mid is unique with a hash index, here with index id 2.
    entityBuilder.property("mid", PropertyType.String).id(3, 7321780445677543541L)
      .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE)
      .indexId(2, 3850427834889931466L);
    entityBuilder.property("userId", PropertyType.String).id(32, 6269729710333518005L);
    entityBuilder.property("title", PropertyType.String).id(4, 658477410338691846L);
    entityBuilder.property("artist", PropertyType.String).id(5, 5039198808422038160L);
    entityBuilder.property("album", PropertyType.String).id(6, 966821718899859196L);
    entityBuilder.property("artistId", PropertyType.String).id(7, 4760851660782953335L);
    entityBuilder.property("albumId", PropertyType.String).id(8, 5326120438674667943L);
    entityBuilder.property("trackNumber", PropertyType.Int).id(9, 3808963365364069975L);
    entityBuilder.property("duration", PropertyType.Long).id(10, 4466610766171433994L);
    entityBuilder.property("isLove", PropertyType.Bool).id(11, 8897282524095665123L);
    entityBuilder.property("isOnline", PropertyType.Bool).id(12, 1152356426913494930L);
    entityBuilder.property("uri", PropertyType.String).id(13, 2831065192054986059L);
    entityBuilder.property("lyric", PropertyType.String).id(14, 768900136973495926L);
    entityBuilder.property("coverUri", PropertyType.String).id(15, 3651496090558863326L);
    entityBuilder.property("coverBig", PropertyType.String).id(16, 8421155391959285879L);
    entityBuilder.property("coverSmall", PropertyType.String).id(17, 3370680094169517642L);
    entityBuilder.property("fileName", PropertyType.String).id(18, 6335928161670195155L);
    entityBuilder.property("fileSize", PropertyType.Long).id(19, 6371980759089639258L);
    entityBuilder.property("year", PropertyType.String).id(20, 366958832313444506L);
    entityBuilder.property("date", PropertyType.Long).id(21, 3129327322583896813L);
    entityBuilder.property("isCp", PropertyType.Bool).id(22, 4261600073010391408L);
    entityBuilder.property("isDl", PropertyType.Bool).id(23, 1241904310063292318L);
    entityBuilder.property("collectId", PropertyType.String).id(24, 2089220590220525509L);
    entityBuilder.property("quality", PropertyType.Int).id(25, 1196924629098542943L);
    // listenPermission at 30 and isAllowPlay at 31 are listed before hq through hasMv at 26 to 29;
    // Music_ uses the same ids in the same order.
    entityBuilder.property("listenPermission", PropertyType.Int).id(30, 5137893787637238917L);
    entityBuilder.property("isAllowPlay", PropertyType.Bool).id(31, 3429229123440918330L);
    entityBuilder.property("hq", PropertyType.Bool).id(26, 6454933108147239558L);
    entityBuilder.property("sq", PropertyType.Bool).id(27, 5751006760187635219L);
    entityBuilder.property("high", PropertyType.Bool).id(28, 8854546604626647303L);
    entityBuilder.property("hasMv", PropertyType.Int).id(29, 165164843792970651L);
    // musicDesc and musicName, ids 33 and 34, exist only in this entity and not in DownMusicBean.
    entityBuilder.property("musicDesc", PropertyType.String).id(33, 5885327289369929276L);
    entityBuilder.property("musicName", PropertyType.String).id(34, 1582985799285031773L);
    entityBuilder.entityDone();
  }

  /**
   * SearchHistoryBean is entity 1. Its key property is tabId, not id, which is why
   * SearchHistoryBeanCursor writes the assigned key back through setTabId.
   */
  private static void buildEntitySearchHistoryBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchHistoryBean");
    entityBuilder.id(1, 4149624200110636881L).lastPropertyId(4, 9027276636433630687L);
    entityBuilder.property("tabId", PropertyType.Long).id(1, 8107877899461917791L)
      .flags(PropertyFlags.ID);
    entityBuilder.property("keyWord", PropertyType.String).id(2, 6986659253063206804L);
    // type has id 4 and is listed before createDateTime with id 3; lastPropertyId uses type's
    // pair.
    entityBuilder.property("type", PropertyType.String).id(4, 9027276636433630687L);
    entityBuilder.property("createDateTime", PropertyType.Long).id(3, 834617053070359904L);
    entityBuilder.entityDone();
  }

  /**
   * WatchDramaBean is entity 4 with ten properties, and dramaPic holds the highest id, 10.
   */
  private static void buildEntityWatchDramaBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WatchDramaBean");
    entityBuilder.id(4, 9034919023739996942L).lastPropertyId(10, 6392916792880876038L);
    entityBuilder.property("id", PropertyType.Long).id(1, 2343030894002821455L)
      .flags(PropertyFlags.ID);
    entityBuilder.property("dramaId", PropertyType.String).id(2, 3781233582780208428L);
    entityBuilder.property("dramaName", PropertyType.String).id(8, 4075355152130644674L);
    entityBuilder.property("dramaDesc", PropertyType.String).id(9, 7132318761925755152L);
    entityBuilder.property("dramaPic", PropertyType.String).id(10, 6392916792880876038L);
    entityBuilder.property("userId", PropertyType.String).id(3, 2803618730245965540L);
    entityBuilder.property("dramaSeriesId", PropertyType.String).id(4, 1152990905808136433L);
    entityBuilder.property("name", PropertyType.String).id(5, 1233070320766638492L);
    // currentPlayTime and totalTime are the only properties in the file flagged NOT_NULL.
    entityBuilder.property("currentPlayTime", PropertyType.Long).id(6, 5847325395774263964L)
      .flags(PropertyFlags.NOT_NULL);
    entityBuilder.property("totalTime", PropertyType.Long).id(7, 4782970674535539575L)
      .flags(PropertyFlags.NOT_NULL);
    entityBuilder.entityDone();
  }
}
