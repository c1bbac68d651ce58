CREATE TABLE IF NOT EXISTS view_name_mapping (
    application VARCHAR(1000) NOT NULL,
    name VARCHAR(1000) NOT NULL,
    priority BIGINT,
    expressions_results CLOB,
    checks CLOB,
    counter INT NOT NULL,
    PRIMARY KEY (application, name)
);

CREATE TABLE IF NOT EXISTS extension_resend (
    id INT PRIMARY KEY,
    resend_to_server BOOLEAN NOT NULL
);

CREATE TABLE IF NOT EXISTS business_attributes_resend (
    id INT PRIMARY KEY,
    resend_to_server BOOLEAN NOT NULL
);

CREATE TABLE IF NOT EXISTS banned_words (
    id INT PRIMARY KEY,
    hash_code INT NOT NULL,
    dictionaries CLOB
);
