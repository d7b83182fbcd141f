-- The database asset totobase.db, made by build/ressources.sh with sqlite3.
-- hikam: the jokes (favor 1 marks a favourite); enigmes: the riddles of Quiz;
-- motdepasse: the words of JeuMotdepasse; types and synonymes: the sets of Synonimes, whose
-- question ids run (type-1)*4+1 to (type-1)*4+4.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('fr_FR');

CREATE TABLE hikam (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT, favor INTEGER DEFAULT 0);
INSERT INTO hikam (id, titre, corps) VALUES
(1, 'Le devoir de calcul', 'La maîtresse demande : « Toto, si tu as dix bonbons et que tu en manges trois, combien t''en reste-t-il ? » Toto répond : « Aucun, madame, je ne m''arrête jamais à trois. »'),
(2, 'Le retard', '« Toto, pourquoi es-tu en retard ? » « Il y avait un panneau : école, ralentir ! »'),
(3, 'La dictée', 'Le père de Toto regarde sa dictée : « Trente fautes ! Comment est-ce possible ? » « La maîtresse a corrigé au stylo rouge, alors on les voit mieux. »'),
(4, 'Les animaux', '« Toto, cite-moi cinq animaux d''Afrique. » « Trois lions et deux éléphants ! »'),
(5, 'Le poisson', '« Toto, pourquoi as-tu mis ton poisson rouge dans la baignoire ? » « Parce que son bocal est trop petit pour qu''il apprenne à nager. »'),
(6, 'La géographie', '« Toto, où se trouve la Seine ? » « Dans mon cahier, madame, page douze. »'),
(7, 'Le médecin', 'Le médecin demande : « Toto, tu tousses plus facilement ce matin ? » « Oui, docteur, je me suis entraîné toute la nuit. »'),
(8, 'Le bulletin', '« Papa, j''ai une bonne et une mauvaise nouvelle. » « La bonne ? » « J''ai eu zéro en maths. » « Et la mauvaise ? » « Ce n''est pas une blague. »'),
(9, 'La conjugaison', '« Toto, conjugue le verbe marcher au présent. » « Je marche... tu marches... il marche... » « Plus vite, Toto ! » « Nous courons, vous courez, ils courent ! »'),
(10, 'Le chat', '« Maman, le chat a mangé le gâteau. » « Quel gâteau ? » « Celui que tu as fait pour mon goûter, alors il faut m''en faire un autre. »'),
(11, 'L''histoire', '« Toto, en quelle année est mort Napoléon ? » « Je ne sais pas, madame, je ne savais même pas qu''il était malade. »'),
(12, 'Le réveil', '« Toto, lève-toi, tu vas être en retard à l''école ! » « Pas de souci, maman, la maîtresse dit toujours qu''il n''est jamais trop tard pour apprendre. »');

CREATE TABLE enigmes (id INTEGER PRIMARY KEY, question TEXT, lettres TEXT, reponse TEXT, points INTEGER);
INSERT INTO enigmes VALUES
(1, 'J''ai des dents mais je ne mords jamais. Qui suis-je ?', 'PEIGNEARTS', 'PEIGNE', 3),
(2, 'Plus on me partage, moins je suis gardé. Qui suis-je ?', 'SECRETMOAB', 'SECRET', 4),
(3, 'Je monte et je ne descends jamais. Qui suis-je ?', 'AGEXLOUMRT', 'AGE', 5);

CREATE TABLE motdepasse (id INTEGER PRIMARY KEY, mot TEXT, indice1 TEXT, indice2 TEXT, indice3 TEXT, lettres TEXT);
INSERT INTO motdepasse VALUES
(1, 'ECOLE', 'Cartable', 'Récréation', 'Maîtresse', 'ECOLEBSRTUAMIPN'),
(2, 'BLAGUE', 'Rire', 'Toto', 'Histoire drôle', 'BLAGUEORTSINCPM'),
(3, 'VACANCES', 'Été', 'Plage', 'Repos', 'VACANCESROTULIP');

CREATE TABLE types (id INTEGER PRIMARY KEY, typ TEXT, ordre TEXT);
INSERT INTO types VALUES
(1, 'la vie de tous les jours', '4a1c70e2b'),
(2, 'l''école', 'd3809b5e1a');

CREATE TABLE synonymes (id INTEGER PRIMARY KEY, motar TEXT, mofr TEXT, nombre INTEGER,
  pro1 TEXT, pro2 TEXT, pro3 TEXT, pro4 TEXT, pro5 TEXT);
INSERT INTO synonymes VALUES
(1, 'maison', 'DEMEURE', 3, 'DE', 'MEU', 'RE', '', ''),
(2, 'voiture', 'AUTO', 2, 'AU', 'TO', '', '', ''),
(3, 'rapide', 'VITE', 2, 'VI', 'TE', '', '', ''),
(4, 'content', 'HEUREUX', 2, 'HEU', 'REUX', '', '', ''),
(5, 'élève', 'ECOLIER', 3, 'E', 'CO', 'LIER', '', ''),
(6, 'maître', 'PROFESSEUR', 3, 'PRO', 'FES', 'SEUR', '', ''),
(7, 'livre', 'BOUQUIN', 2, 'BOU', 'QUIN', '', '', ''),
(8, 'rigoler', 'RIRE', 2, 'RI', 'RE', '', '', '');
