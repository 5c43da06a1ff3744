package com.cybevia.bean

/** 音豆明细 (api/bambooBeanLog/list); no screen reads its fields */
class BambooRecordBean
