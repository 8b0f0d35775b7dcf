-- The tables that the DAOs read. NoticiaDAO and GaleriavideosDAO read columns by position, so
-- the columns stand in that order.
CREATE TABLE IF NOT EXISTS econoticias (
    datnotfecha date,
    vchnottitulo varchar(250),
    vchnotresumen text,
    ntxnotcontenido text,
    ntxnotcontenido2 text,
    vchnotfoto varchar(250),
    vchnotfoto2 varchar(250),
    vchnotfoto3 varchar(250),
    vchnotdetallefoto varchar(250),
    vchnotenlacegaleriafotos varchar(250),
    vchnotenlacevideo varchar(250),
    intusucodigo integer,
    datusefecha date,
    intestcodigo integer,
    intnotcodigo serial PRIMARY KEY,
    vchnotfuente varchar(250)
);

CREATE TABLE IF NOT EXISTS ecogaleriavideos (
    intgalevideocodigo serial PRIMARY KEY,
    vchgalevideofoto varchar(250),
    vchgalevideotitulo varchar(250),
    vchgalevideodescripcion text,
    vchrgalevideominutos varchar(20),
    vchrgalevideoruta varchar(250),
    datgalevideofecha date,
    intusucodigo integer,
    datusefecha date,
    intestcodigo integer
);

CREATE TABLE IF NOT EXISTS ecopopup (
    intpopcodigo serial PRIMARY KEY,
    datpopfecha date,
    vchpopfoto varchar(250),
    vchpopenlace varchar(250),
    datusefecha date,
    intusucodigo integer,
    intestcodigo integer,
    inturlcodigo integer
);
