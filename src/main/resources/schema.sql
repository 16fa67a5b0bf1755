-- 流程视图场景服务的五张配置表（启动时建表）

create table if not exists flow_view_scene (
    id bigint not null auto_increment,
    scene_code varchar(128),
    scene_name varchar(128),
    creator_id bigint,
    creator_dept bigint,
    province_code varchar(128),
    eparchy_code varchar(128),
    city_code varchar(128),
    modified_id bigint,
    gmt_create datetime,
    gmt_modify datetime,
    is_valid varchar(128),
    primary key (id)
);

create table if not exists flow_view_scene_node (
    id bigint not null auto_increment,
    node_code varchar(128),
    node_name varchar(128),
    node_type varchar(128),
    content_processor_class varchar(255),
    state_processor_class varchar(255),
    children_processor_class varchar(255),
    scene_code varchar(128),
    `sequence` int,
    parent_node_code varchar(128),
    creator_id bigint,
    creator_dept bigint,
    province_code varchar(128),
    eparchy_code varchar(128),
    city_code varchar(128),
    modified_id bigint,
    gmt_create datetime,
    gmt_modify datetime,
    flow_code varchar(128),
    primary key (id)
);

create table if not exists flow_view_scene_matching (
    id bigint not null auto_increment,
    goods_node_id varchar(128),
    product_id varchar(128),
    trade_type_code varchar(128),
    service_offer_id varchar(128),
    order_name varchar(128),
    order_source varchar(128),
    publish_area varchar(128),
    scene_code varchar(128),
    scene_name varchar(128),
    creator bigint,
    creator_dept bigint,
    province_code varchar(128),
    eparchy_code varchar(128),
    city_code varchar(128),
    modifier bigint,
    gmt_create datetime,
    gmt_modify datetime,
    primary key (id)
);

create table if not exists flow_view_scene_process_rel (
    id bigint not null auto_increment,
    scene_code varchar(128),
    process_code varchar(128),
    process_name varchar(128),
    creator_id bigint,
    creator_dept bigint,
    province_code varchar(128),
    eparchy_code varchar(128),
    city_code varchar(128),
    modified_id bigint,
    gmt_create datetime,
    gmt_modify datetime,
    primary key (id)
);

create table if not exists flow_scene_node_task_rel (
    id bigint not null auto_increment,
    node_code varchar(128),
    scene_code varchar(128),
    process_code varchar(128),
    process_name varchar(128),
    task_code varchar(128),
    task_name varchar(128),
    creator_id bigint,
    creator_dept bigint,
    province_code varchar(128),
    eparchy_code varchar(128),
    city_code varchar(128),
    modified_id bigint,
    gmt_create datetime,
    gmt_modify datetime,
    primary key (id)
);
